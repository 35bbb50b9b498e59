/*
 * Live message record in which Moshi maps sender_id and sent_at to these fields, and sentAt
 * defaults to null.
 */
package app.model2

import com.squareup.moshi.Json
import org.threeten.bp.LocalDateTime

data class JsonSendLiveMessage(
    val id: String,
    @Json(name = "sender_id")
    val senderId: String,
    val type: String,
    val payload: JsonSendLiveEmbedPayload,
    @Json(name = "sent_at")
    val sentAt: LocalDateTime? = null
)
