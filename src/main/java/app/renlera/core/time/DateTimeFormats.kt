/*
 * Shared ISO-8601 formatters from the ThreeTen backport: one keeps the region zone id, the other
 * only the offset.
 */
package app.renlera.core.time

import org.threeten.bp.format.DateTimeFormatter

object DateTimeFormats {

    val zonedDateTimeFormatter: DateTimeFormatter = DateTimeFormatter.ISO_ZONED_DATE_TIME

    val offsetDateTimeFormatter: DateTimeFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
}
