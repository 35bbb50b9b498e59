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

    fun updateIdentity(newValue: String?) {
        val uniqueVisitorId = cacheRepository.getConfig()?.channelId
        if (uniqueVisitorId != null) {
            val response = identityRepository.fetchRecord(
                uniqueVisitorId,
                newValue
            )
            response?.let {
                response.identifier?.let {
                    cacheRepository.setRespondentId(it)
                }
            }
        }
    }

    fun updateVisitorProperties(newValue: HashMap<String, Any?>) {
        val uniqueVisitorId = cacheRepository.getConfig()?.channelId
        val identifier = cacheRepository.getRespondentId()

        if (uniqueVisitorId != null && uniqueVisitorId.isNotEmpty() && identifier != null && identifier.isNotEmpty()) {
            visitorPropertyRepository.track(
                uniqueVisitorId,
                identifier,
                newValue
            )
        }
    }

}
