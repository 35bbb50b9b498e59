/*
 * Wrapper whose single field holds the JsonSendLiveResponse of a live message.
 */
package app.model2

data class JsonSendLiveEmbedPayload(
    val response: JsonSendLiveResponse
)
