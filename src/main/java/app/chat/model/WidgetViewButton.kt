package app.chat.model

/**
 * Display parameters for a single button inside a widget.
 *
 * @property id button identifier.
 * @property emoji emoji to display.
 * @property text text to display.
 * @property payload payload identifier.
 * @property selected `true` if this button is the answered one, `false` otherwise.
 */
data class WidgetViewButton(
    val id: String,
    val emoji: String,
    val text: String?,
    val payload: String?,
    val selected: Boolean
)
