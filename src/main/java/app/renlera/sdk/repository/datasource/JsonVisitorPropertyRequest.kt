/*
 * Moshi body for a respondent's visitor properties, written by JsonPropertiesAdapter.
 */
package app.renlera.sdk.repository.datasource

import androidx.annotation.Keep
import java.util.HashMap

@Keep
data class JsonVisitorPropertyRequest(
    val properties: HashMap<String, Any>
)
