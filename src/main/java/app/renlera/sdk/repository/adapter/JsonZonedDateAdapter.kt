/*
 * Formats ZonedDateTime values as JSON strings with the shared offset date-time formatter, the
 * same one the property adapter uses for dates.
 */
package app.renlera.sdk.repository.adapter

import app.renlera.core.time.DateTimeFormats
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import org.threeten.bp.ZonedDateTime

class JsonZonedDateAdapter {

    @FromJson
    fun fromJson(jsonDate: String): ZonedDateTime? {
        return null
    }

    @ToJson
    fun toJson(zonedDateTime: ZonedDateTime): String {
        return DateTimeFormats.offsetDateTimeFormatter.format(zonedDateTime)
    }
}
