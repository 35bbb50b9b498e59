/*
 * Models each item the survey chat shows as a sealed hierarchy, so a when over LiveMessage can be
 * checked for completeness. Shown and Dismissed carry no data and serve as signals. The data
 * classes each carry an id, sender, send time and type string.
 */
package app.chat.model

import org.threeten.bp.LocalDateTime

sealed class LiveMessage {

    object Shown : LiveMessage()
    object Dismissed : LiveMessage()

    data class LiveMessageText(
        var id: String,
        var senderId: String,
        var sentAt: LocalDateTime,
        var type: String,
        var text: String,
    ) : LiveMessage()

    data class LiveButtons(
        var id: String,
        var senderId: String,
        var sentAt: LocalDateTime,
        var type: String,
        var buttons: List<LiveButton>,
        var isAnswered: Boolean
    ) : LiveMessage()

    data class LiveInput(
        var id: String,
        var senderId: String,
        var sentAt: LocalDateTime,
        var type: String,
        var payload: String?,
        var inputType: String,
        var isAnswered: Boolean,
        var answeredText: String?
    ) : LiveMessage()

    /**
     * Same fields as LiveButtons; only the class separates a score from plain buttons.
     */
    data class LiveScore(
        var id: String,
        var senderId: String,
        var sentAt: LocalDateTime,
        var type: String,
        var buttons: List<LiveButton>,
        var isAnswered: Boolean
    ) : LiveMessage()


}
