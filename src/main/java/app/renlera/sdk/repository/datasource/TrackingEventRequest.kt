/*
 * Moshi body for one tracking event, with created_at and dedup_event_id as wire names. Properties
 * may be null.
 */
package app.renlera.sdk.repository.datasource

import androidx.annotation.Keep
import com.squareup.moshi.Json
import java.util.HashMap
import org.threeten.bp.ZonedDateTime

@Keep
data class TrackingEventRequest(
    val name: String,
    val type: String,
    @Json(name = "created_at") val createdAt : ZonedDateTime,
    val properties: HashMap<String, Any?>?,
    @Json(name = "dedup_event_id")  val dedupEventId : String
)
