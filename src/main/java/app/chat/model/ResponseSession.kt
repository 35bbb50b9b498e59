/*
 * A survey session: its status plus optional ids, creation time, token and settings.
 */
package app.chat.model

import org.threeten.bp.LocalDateTime

data class ResponseSession(
    val status: SubscriptionStatus,
    val respondentId: String? = null,
    val responseId: String? = null,
    val createdAt: LocalDateTime? = null,
    val token: String? = null,
    val settings: MessageEnvelope? = null,
)
