/*
 * Sends the user's choice of the button at index on the newest cached live message, then marks
 * that message answered and keeps only the chosen button.
 */
package app.survey.start

import app.chat.model.LiveMessage

class SelectOption(
    private val presenter: SurveyStarter,
    private val index: Int
) {

    fun execute() {
        presenter.interactor.apply {
            // last() throws on an empty list, and buttons[index] throws on an index out of range;
            // other message kinds are ignored.
            val lastWidget = cacheRepository.getLiveMessages().last()
            if (lastWidget is LiveMessage.LiveScore) {
                val button = lastWidget.buttons[index]
                liveSurveyRepository.sendAnswer(lastWidget.id, button.emoji, button.payload)
                lastWidget.apply {
                    isAnswered = true
                    buttons = listOf(lastWidget.buttons[index])
                }
            } else if (lastWidget is LiveMessage.LiveButtons) {
                val button = lastWidget.buttons[index]
                // Button widgets send the emoji and text joined by one space, while score widgets
                // send the emoji alone.
                val text = button.emoji + " " + button.text
                liveSurveyRepository.sendAnswer(lastWidget.id, text, button.payload)
                lastWidget.apply {
                    isAnswered = true
                    buttons = listOf(lastWidget.buttons[index])
                }
            }
        }
    }
}
