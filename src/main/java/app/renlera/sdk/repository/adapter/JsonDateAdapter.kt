/*
 * Parses JSON date strings into LocalDateTime with the shared zoned formatter, and yields null
 * instead of failing on malformed text.
 */
package app.renlera.sdk.repository.adapter

import app.renlera.core.time.DateTimeFormats
import com.squareup.moshi.FromJson
import org.threeten.bp.LocalDateTime

class JsonDateAdapter {
    @FromJson
    fun fromJson(jsonDate: String): LocalDateTime? {
        return try {
            LocalDateTime.parse(jsonDate, DateTimeFormats.zonedDateTimeFormatter)
        } catch (ex: Exception) {
            null
        }
    }
}
