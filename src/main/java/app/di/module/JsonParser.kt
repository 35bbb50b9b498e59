/*
 * Asks the response service for a response session of a survey, for the channel and respondent
 * kept in the settings, and maps it with its display settings. A refusal or a network IOException
 * is logged and gives null.
 */
package app.di.module

import app.api.ResponseService
import app.chat.model.MessageEnvelope
import app.chat.model.ResponseSession
import app.chat.model.SubscriptionStatus
import app.chat.repository.SessionFinder
import app.logging.Logger
import app.renlera.sdk.repository.datasource.JsonResponseSessionRequest
import app.settings.SettingsStore
import com.squareup.moshi.Moshi
import java.io.IOException
import javax.inject.Inject

class JsonParser @Inject constructor(
    private val api: ResponseService,
    private val cacheRepository: SettingsStore,
    private val logger: Logger,
    private val moshi: Moshi
) : SessionFinder {
    /**
     * Returns null without any request when no config or no respondent id is stored yet.
     */
    override fun findSession(surveyId: String): ResponseSession? {
        val channelId = cacheRepository.getConfig()?.channelId ?: return null
        val respondentId = cacheRepository.getRespondentId() ?: return null
        try {
            // execute() runs the call synchronously, blocking the calling thread until the server
            // answers or the call fails.
            val response = api.service.submitResponse(
                channelId,
                JsonResponseSessionRequest(surveyId = surveyId, respondentId = respondentId, forceMultiple = false, preview = false)
            ).execute()
            val body = response.body()
            // Retrofit gives no body for a non-2xx reply, so a refusal ends here with its status
            // code logged.
            if (body == null) {
                logger.log("Survey $surveyId refused (HTTP ${response.code()})")
                return null
            }
            // A status string that matches no SubscriptionStatus label becomes UNKNOWN rather than
            // failing, and the settings, received as a raw JSON value, are converted to a
            // MessageEnvelope with the same Moshi.
            return ResponseSession(
                status = SubscriptionStatus.values().firstOrNull { it.label == body.status } ?: SubscriptionStatus.UNKNOWN,
                respondentId = body.respondentId,
                responseId = body.responseId,
                createdAt = body.createdAt,
                token = body.token,
                settings = moshi.adapter(MessageEnvelope::class.java).fromJsonValue(body.settings)
            )
        } catch(e: IOException) {
            // Only IOException is caught; any other exception from the call or the mapping reaches
            // the caller.
            logger.log("Network error : ${e.localizedMessage}")
        }
        return null
    }
}
