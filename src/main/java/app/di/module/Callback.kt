/*
 * Sends one tracking event for a channel and respondent to the event service and ignores the
 * reply. A network IOException is logged and dropped, so callers get no sign that the send failed.
 */
package app.di.module

import android.util.Log
import app.api.EventService
import app.renlera.sdk.repository.datasource.TrackingEventRequest
import app.sink.EventSink
import java.io.IOException
import java.util.HashMap
import javax.inject.Inject
import org.threeten.bp.ZonedDateTime

class Callback @Inject constructor(private val api: EventService) : EventSink {
    override fun send(
        channelId: String,
        respondentId: String,
        name: String,
        type: String,
        createdAt: ZonedDateTime,
        dedupEventId: String,
        properties: HashMap<String, Any?>?
    ) {
        // The endpoint takes a list, so the single event and its dedupEventId are wrapped as a
        // one-element batch.
        val body = listOf(
            TrackingEventRequest(
                name,
                type,
                createdAt,
                properties,
                dedupEventId
            )
        )
        try {
            api.service.trackEvents(channelId, respondentId, body).execute()
        } catch(e: IOException) {
            Log.d("TrackingEventApi", "Network error : ${e.localizedMessage}")
        }
    }
}
