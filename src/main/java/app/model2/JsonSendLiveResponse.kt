/*
 * Live response content in which Moshi maps message_id and response_id, and responseId defaults to
 * null. Question messages also carry their buttons.
 */
package app.model2

import app.chat.model.LiveButton
import com.squareup.moshi.Json

data class JsonSendLiveResponse(
    @Json(name = "message_id")
    val messageId: String,
    @Json(name = "response_id")
    val responseId: String? = null,
    val text: String,
    val cta: String?,
    val buttons: List<LiveButton>? = null
)
