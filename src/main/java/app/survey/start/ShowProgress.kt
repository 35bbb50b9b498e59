/*
 * Only marks the cached survey state as running.
 */
package app.survey.start

class ShowProgress(
    private val presenter: SurveyStarter
) {

    fun execute() {
        presenter.interactor.apply {
            cacheRepository.setRunning(true)
        }
    }
}
