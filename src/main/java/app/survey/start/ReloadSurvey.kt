/*
 * Shows the text widget again for the cached survey on the main thread, taking the channel key
 * from the cached targeting rule.
 */
package app.survey.start

import app.chat.storage.showTextWidget
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReloadSurvey(
    private val presenter: SurveyStarter
) {

    fun execute() {
        presenter.interactor.apply {
            val channelId: String? = cacheRepository.getTargetingRule()?.key
            val surveyId: String? = cacheRepository.getSurveyId()
            // A missing session, settings or button all count as no white mark.
            val hasWhiteMark = cacheRepository.getSession()?.settings?.button?.enabled ?: false
            // If either id is missing, nothing is shown and no error is raised.
            if (channelId != null && surveyId != null) {
                CoroutineScope(Dispatchers.Main).launch {
                    showTextWidget(presenter,
                        channelId,
                        surveyId,
                        hasWhiteMark
                    )
                }
            }
        }
    }
}
