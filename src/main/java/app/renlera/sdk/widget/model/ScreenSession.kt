/*
 * Records a screen's name and the local date-time its display started.
 */
package app.renlera.sdk.widget.model

import org.threeten.bp.LocalDateTime

internal class ScreenSession(
    val screenName: String,
    val displayStart: LocalDateTime,
)
