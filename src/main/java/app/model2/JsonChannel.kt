/*
 * Data holder for a channel's id, its type and its string-to-list targeting map.
 */
package app.model2

data class JsonChannel(
    val id: String,
    val type: String,
    val targeting: Map<String, List<String>>,
)
