/*
 * Sends a tracking event to the EventSink, tagged with the cached channel and respondent
 * identifiers, the current time and a freshly generated id.
 */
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
        val channelId = cacheRepository.getConfig()?.channelId
        val respondentId = cacheRepository.getRespondentId()
        // isNullOrEmpty rejects both a missing and an empty value, so an empty cached id also
        // drops the event without any error.
        if (!channelId.isNullOrEmpty() && !respondentId.isNullOrEmpty()) {
            // Each sent event gets its own id from generate(), and the timestamp carries the
            // device's default zone.
            trackingEventRepository.send(
                channelId,
                respondentId,
                name,
                type,
                ZonedDateTime.now(),
                uniqueIdGenerator.generate(),
                properties,
            )
        }
    }
}
