/*
 * One answer button: an emoji with optional payload and text.
 */
package app.chat.model

data class LiveButton(
    var emoji: String,
    var payload: String?,
    var text: String?
)
