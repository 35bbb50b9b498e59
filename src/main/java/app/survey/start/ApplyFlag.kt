package app.survey.start

class ApplyFlag(
    private val presenter: SurveyStarter,
    private val visible: Boolean
) {

    fun execute() {
        presenter.interactor.apply {
            liveSurveyRepository.setVisible(visible)
            cacheRepository.clear()
            cacheRepository.setActive(false)
            cacheRepository.setToken(null)
        }
    }

}
