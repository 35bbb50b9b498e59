package app.chat.storage

import android.content.Context
import app.chat.callback.ChatDispatcher
import app.chat.model.LiveMessage
import app.chat.model.MessageEnvelope
import app.chat.model.MessageType
import app.chat.model.WidgetViewButton
import app.chat.model.WidgetViewParameters
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Widget presenter, used to parse its DTO into some [WidgetViewParameters] that are displayable.
 *
 * @param display dispatcher used to display widgets.
 */
class WidgetPresenter @Inject constructor(
    val context: Context,
    val display: ChatDispatcher
) {

    /**
     * Transforms a widget data class to a widget view to add its content.
     * Is executed on the MAIN thread to directly add the content.
     *
     * @param widget the widget to show.
     * @param isFirst `true` if the widget is the first, `false` otherwise.
     * @param settings the conversation configuration settings.
     */
    fun showWidget(
        widget: LiveMessage,
        isFirst: Boolean,
        settings: MessageEnvelope,
        scope: CoroutineScope = CoroutineScope(Dispatchers.Main)
    ) {
        scope.launch {
            display.addMessage(widget.toParameters(isFirst, settings))
        }
    }

    /**
     * @return the current view as a view parameters.
     *
     * @param isFirst `true` if the view is the first of the sequence, `false` otherwise.
     */
    fun LiveMessage.toParameters(isFirst: Boolean, settings: MessageEnvelope) =
        when (this) {
            is LiveMessage.LiveMessageText ->
                WidgetViewParameters(
                    cta = false,
                    text = text,
                    isFirst = isFirst,
                    type = MessageType.MESSAGE,
                    iconUrl = settings.title,
                    title = settings.subtitle,
                    subtitle = settings.body,
                    isAnswered = true
                )
            is LiveMessage.LiveInput ->
                WidgetViewParameters(
                    cta = true,
                    text = "",
                    isFirst = isFirst,
                    type = if (inputType == "email") MessageType.EMAIL else MessageType.INPUT,
                    textColor = settings.button?.url,
                    backgroundColor = settings.button?.label,
                    isAnswered = isAnswered,
                    answeredText = answeredText
                )
            is LiveMessage.LiveScore ->
                WidgetViewParameters(
                    cta = true,
                    text = buttons.joinToString("\n") { button -> button.emoji },
                    isFirst = isFirst,
                    type = MessageType.SCORE,
                    textColor = settings.button?.url,
                    backgroundColor = settings.button?.label,
                    buttonList = buttons.map { button ->
                        WidgetViewButton(
                            id = id,
                            emoji = button.emoji,
                            text = button.text,
                            payload = button.payload,
                            selected = false
                        )
                    },
                    isAnswered = isAnswered
                )
            is LiveMessage.LiveButtons ->
                WidgetViewParameters(
                    cta = true,
                    text = buttons.joinToString("\n") { button -> "${button.emoji} ${button.text}" },
                    isFirst = isFirst,
                    type = MessageType.BUTTONS,
                    textColor = settings.button?.url,
                    backgroundColor = settings.button?.label,
                    buttonList = buttons.map { button ->
                        WidgetViewButton(
                            id = id,
                            emoji = button.emoji,
                            text = button.text,
                            payload = button.payload,
                            selected = false
                        )
                    },
                    isAnswered = isAnswered
                )
            LiveMessage.Dismissed ->
                WidgetViewParameters(
                    cta = false,
                    text = "",
                    isFirst = isFirst,
                    type = MessageType.TYPING,
                    iconUrl = settings.title,
                    isAnswered = false
                )
            LiveMessage.Shown ->
                WidgetViewParameters(
                    cta = false,
                    text = "",
                    isFirst = isFirst,
                    type = MessageType.END,
                    isAnswered = false
                )
        }
}
