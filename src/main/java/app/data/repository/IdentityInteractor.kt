/*
 * Ties the cached config's channel to remote calls. One call fetches a respondent record and
 * caches its identifier. The other sends visitor properties for the cached respondent. Both read
 * the channel from the settings store, so neither does anything before a config is cached.
 */
package app.data.repository

import app.data.remote.EventTracker
import app.data.remote.RemoteSource
import app.settings.SettingsStore
import javax.inject.Inject

class IdentityInteractor @Inject constructor(
    private val identityRepository: RemoteSource,
    private val cacheRepository: SettingsStore,
    private val visitorPropertyRepository: EventTracker
) {

    fun updateIdentity(identity: String?) {
        val channelId = cacheRepository.getConfig()?.channelId
        // With no cached config or no channel, no request is made.
        if (channelId != null) {
            val response = identityRepository.fetchRecord(
                channelId,
                identity
            )
            // A null response or a null identifier leaves the stored respondent id unchanged.
            response?.let {
                response.identifier?.let {
                    cacheRepository.setRespondentId(it)
                }
            }
        }
    }

    fun updateVisitorProperties(visitorProperties: HashMap<String, Any?>) {
        val channelId = cacheRepository.getConfig()?.channelId
        val respondentId = cacheRepository.getRespondentId()

        // Both ids must be present and non-empty. Otherwise the properties are not sent, and
        // nothing here retries them.
        if (channelId != null && channelId.isNotEmpty() && respondentId != null && respondentId.isNotEmpty()) {
            visitorPropertyRepository.track(
                channelId,
                respondentId,
                visitorProperties
            )
        }
    }

}
