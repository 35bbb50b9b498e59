/*
 * Holds a token, a type and an untyped payload, all nullable.
 */
package app.network.client

data class SendMessage(
    val token: String?,
    val type: String?,
    val payload: Any?
)
