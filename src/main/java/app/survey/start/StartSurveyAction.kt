package app.survey.start

class StartSurveyAction(val command: StartSurveyFeature, val surveyId: String) {
    fun run() {
        command.startSurveyCommandInteractor.dispatchStart(surveyId)
    }
}
