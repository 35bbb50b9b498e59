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
        val uniqueVisitorId = cacheRepository.getUniqueVisitorId()
        if (uniqueVisitorId != null) {
            val response = identityRepository.fetchRecord(
                visitorId = uniqueVisitorId,
                userData = newValue
            )
            response?.let {
                response.identifier?.let {
                    cacheRepository.setIdentifier(it)
                }
            }
        }
    }

    fun updateVisitorProperties(newValue: HashMap<String, Any?>) {
        val uniqueVisitorId = cacheRepository.getUniqueVisitorId()
        val identifier = cacheRepository.getIdentity()

        if (uniqueVisitorId != null && uniqueVisitorId.isNotEmpty() && identifier != null && identifier.isNotEmpty()) {
            visitorPropertyRepository.track(
                visitorId = uniqueVisitorId,
                identifier = identifier,
                properties = newValue
            )
        }
    }

}
