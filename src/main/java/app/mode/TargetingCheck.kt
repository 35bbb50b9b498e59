/*
 * Immutable value holding two string-keyed maps: last response times and boolean rule results.
 */
package app.mode

import org.threeten.bp.LocalDateTime

data class TargetingCheck(
    val lastResponseAt: Map<String, LocalDateTime>,
    val rules: Map<String, Boolean>,
)
