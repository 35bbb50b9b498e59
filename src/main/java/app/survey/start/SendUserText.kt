/*
 * Sends free text as the answer to the newest cached live message when it is an input widget, then
 * marks it answered with that text.
 */
package app.survey.start

import app.chat.model.LiveMessage

class SendUserText(
    private val presenter: SurveyStarter,
    private val userText: String
) {

    fun execute() {
        presenter.interactor.apply {
            val lastWidget = cacheRepository.getLiveMessages().last()
            if (lastWidget is LiveMessage.LiveInput) {
                liveSurveyRepository.sendAnswer(lastWidget.id, userText, lastWidget.payload)
                lastWidget.apply {
                    isAnswered = true
                    answeredText = userText
                }
            }
        }
    }
}
