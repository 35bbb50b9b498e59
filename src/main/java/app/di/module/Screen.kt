/*
 * Sends a respondent's visitor properties for a channel to the property service, discards the
 * reply, and logs any IOException instead of rethrowing it.
 */
package app.di.module

import android.util.Log
import app.api.PropertyService
import app.data.remote.EventTracker
import app.renlera.sdk.repository.datasource.JsonVisitorPropertyRequest
import java.io.IOException
import java.util.HashMap
import javax.inject.Inject

class Screen @Inject constructor(private val api: PropertyService) : EventTracker {
    override fun track(
        channelId: String,
        respondentId: String,
        visitorProperties: HashMap<String, Any>
    ) {
        // The map is wrapped in JsonVisitorPropertyRequest as it is, and exceptions other than
        // IOException propagate to the caller.
        try {
            api.service.updateProperty(
                channelId,
                respondentId,
                JsonVisitorPropertyRequest(visitorProperties)
            ).execute()
        } catch(e: IOException) {
            Log.d("VisitorPropertyApi", "Network error : ${e.localizedMessage}")
        }
    }
}
