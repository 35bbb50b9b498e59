/*
 * Sets live-survey enablement from the flag, then resets cached survey state: it clears the cache,
 * marks it not running and drops the survey id.
 */
package app.survey.start

class ApplyFlag(
    private val presenter: SurveyStarter,
    private val visible: Boolean
) {

    fun execute() {
        presenter.interactor.apply {
            liveSurveyRepository.setEnabled(visible)
            cacheRepository.clear()
            cacheRepository.setRunning(false)
            cacheRepository.setSurveyId(null)
        }
    }

}
