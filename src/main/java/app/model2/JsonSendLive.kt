/*
 * Outgoing live send record with a token, a type and an optional message payload.
 */
package app.model2

data class JsonSendLive(
    val token: String,
    val type: String,
    val payload: JsonSendLivePayload?
)
