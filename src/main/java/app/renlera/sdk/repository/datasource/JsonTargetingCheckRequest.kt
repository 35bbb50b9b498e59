/*
 * Moshi body for a targeting check: the multi-target rule ids of each survey.
 */
package app.renlera.sdk.repository.datasource

import androidx.annotation.Keep

@Keep
data class JsonTargetingCheckRequest(
    val targeting: Map<String, List<String>>
)
