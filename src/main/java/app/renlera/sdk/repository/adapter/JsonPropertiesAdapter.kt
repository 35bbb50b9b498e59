/*
 * Writes a property map as one JSON object for Moshi, turning Date and LocalDateTime values into
 * strings with the shared offset date formatter, a LocalDateTime in the device's default zone. Null serialization is switched on only while
 * that object is being written.
 */
package app.renlera.sdk.repository.adapter

import android.util.Log
import app.renlera.core.time.DateTimeFormats
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

open class JsonPropertiesAdapter {
    @FromJson
    fun fromJson(json: String): HashMap<String, Any?>? {
        return null
    }

    @ToJson
    fun toJson(writer: JsonWriter, properties: HashMap<String, Any?>?) {
        // Absent properties are written as null, not as an empty object.
        if (properties == null) {
            writer.nullValue()
            return
        }
        // JsonWriter otherwise drops a name that is followed by nullValue, so null properties
        // would vanish instead of being sent as null.
        writer.setSerializeNulls(true)
        writer.beginObject()
        try {
            // A failing entry stops the remaining ones from being written
            properties?.forEach { (key, value) ->
                if (value == null) {
                    writer.name(key).nullValue()
                } else {
                    // Values of other types match no branch and are left out. A Date is first
                    // placed in the device's default zone through Calendar.
                    when (value) {
                        is String -> writer.name(key).value(value)
                        is Long -> writer.name(key).value(value)
                        is Double -> writer.name(key).value(value)
                        is Int -> writer.name(key).value(value)
                        is Boolean -> writer.name(key).value(value)
                        is Date -> writer
                            .name(key)
                            .value(
                                DateTimeUtils
                                    .toZonedDateTime(
                                        Calendar
                                            .getInstance()
                                            .apply { time = value }
                                    )
                                    .format(DateTimeFormats.offsetDateTimeFormatter)
                            )

                        is LocalDateTime -> writer
                            .name(key)
                            .value(value.atZone(ZoneId.systemDefault()).format(DateTimeFormats.offsetDateTimeFormatter))
                    }
                }
            }
        } catch (e: Exception) {
            // The exception is logged at debug level and is not rethrown.
            Log.d("VisitorPropertyAdapter", "error  : ${e.localizedMessage}")
        } finally {
            // This runs even after a logged failure, so the object is closed over the entries
            // written before the error.
            writer.endObject()
            writer.setSerializeNulls(false)
        }

    }
}
