/*
 * Moshi body for a survey response-session request. @Json gives the snake_case wire names, and the
 * Any-typed fields default to null so callers may omit them.
 */
package app.renlera.sdk.repository.datasource

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class JsonResponseSessionRequest(
    @Json(name = "survey_id") val surveyId: String,
    @Json(name = "respondent_id") val respondentId: String,
    @Json(name = "response_id") val responseId: String? = null,
    @Json(name = "force_multiple") val forceMultiple: Boolean,
    val preview: Boolean,
    val capabilities: Any? = null,
    val device: Any? = null,
    val navigation: Any? = null,
    @Json(name = "hidden_fields") val hiddenFields: Any? = null
)
