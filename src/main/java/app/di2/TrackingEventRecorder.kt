package app.di2

import app.settings.SettingsStore
import app.sink.EventSink
import app.di.module.Session
import javax.inject.Inject
import org.threeten.bp.ZonedDateTime

class TrackingEventRecorder @Inject constructor(
    private val cacheRepository: SettingsStore,
    private val trackingEventRepository: EventSink,
    private val uniqueIdGenerator: Session
) {

    // Events are only recorded once both identifiers are cached.
    fun recordEvent(
        name: String,
        type: String,
        properties: HashMap<String, Any>?,
    ) {
        val projectId = cacheRepository.getConfig()?.channelId
        val apiKey = cacheRepository.getRespondentId()
        if (!projectId.isNullOrEmpty() && !apiKey.isNullOrEmpty()) {
            val now = ZonedDateTime.now()
            trackingEventRepository.send(
                projectId,
                apiKey,
                name,
                type,
                now,
                uniqueIdGenerator.generate(),
                properties,
            )
        }
    }
}
