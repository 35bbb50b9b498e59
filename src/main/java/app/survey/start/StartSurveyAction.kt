/*
 * Passes the survey id to the feature's command interactor when run.
 */
package app.survey.start

class StartSurveyAction(val feature: StartSurveyFeature, val surveyId: String) {
    fun run() {
        feature.startSurveyCommandInteractor.dispatchStart(surveyId)
    }
}
