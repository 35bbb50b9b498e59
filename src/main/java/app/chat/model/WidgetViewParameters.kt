package app.chat.model

/**
 * Generic parameters for any kind of view to be added into a widget view.
 *
 * @property cta `true` if the widget contains a call to action, `false` otherwise.
 * @property text text to display.
 * @property isFirst `true` if first message of a sequence from the same agent, `false` otherwise.
 * @property type message type.
 * @property iconUrl agent icon URL.
 * @property title agent name.
 * @property subtitle agent information.
 * @property textColor text color hexadecimal code.
 * @property backgroundColor background color hexadecimal code.
 * @property buttonList list of buttons to display.
 * @property isAnswered `true` if the widget has been answered, `false` otherwise.
 * @property answeredText the answered text, to display if widget has been answered.
 */
data class WidgetViewParameters(
    val cta: Boolean,
    val text: String,
    val isFirst: Boolean,
    val type: MessageType,

    val iconUrl: String? = null,
    val title: String? = null,
    val subtitle: String? = null,

    val textColor: String? = null,
    val backgroundColor: String? = null,

    val buttonList: List<WidgetViewButton>? = null,

    val isAnswered: Boolean,
    val answeredText: String? = null
)
