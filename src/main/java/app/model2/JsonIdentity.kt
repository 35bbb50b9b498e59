/*
 * Data holder that pairs an id with an identity string.
 */
package app.model2

data class JsonIdentity(
    val id: String,
    val identity: String,
)
