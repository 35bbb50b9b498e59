/*
 * Data holder for a live response message with a token, a type and an optional payload.
 */
package app.model2

data class JsonLiveResponseMessage(
    val token: String,
    val type: String,
    val payload: JsonSendLivePayload?
)
