/*
 * Moshi body that describes this client when it registers with a channel.
 */
package app.renlera.sdk.repository.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class JsonAppConfig(
    @Json(name = "package_name") val packageName: String,
    @Json(name = "os_version") val osVersion: String
)
