/*
 * Wrapper whose single field holds one JsonSendLiveMessage.
 */
package app.model2

data class JsonSendLivePayload(
    val message: JsonSendLiveMessage
)
