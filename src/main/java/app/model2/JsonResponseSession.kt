/*
 * Response session record with a status, ids, a creation time, a token and untyped, nullable
 * settings.
 */
package app.model2

import org.threeten.bp.LocalDateTime

data class JsonResponseSession(
    val status: String,
    val respondentId: String,
    val responseId: String,
    val createdAt: LocalDateTime,
    val token: String,
    val settings : Any?
)
