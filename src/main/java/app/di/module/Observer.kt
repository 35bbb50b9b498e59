/*
 * Resolves a TargetingCheck by posting a channel's and respondent's targeting map to the targeting
 * service, and turns any network failure into null. The caller gets the TargetingCheck that the
 * service answers, or null when there is no body.
 */
package app.di.module

import android.util.Log
import app.api.TargetingService
import app.mode.TargetingCheck
import app.renlera.sdk.repository.datasource.JsonTargetingCheckRequest
import app.session.Resolver
import java.io.IOException
import javax.inject.Inject

class Observer @Inject constructor(private val api: TargetingService) : Resolver {
    override fun resolve(
        channelId: String,
        respondentId: String,
        targetingMap: Map<String, List<String>>
    ): TargetingCheck? {
        Log.d("TargetCheckRepository","triggered")
        try {
            return api.service.checkTargeting(
                channelId,
                respondentId,
                JsonTargetingCheckRequest(targetingMap)
            ).execute().body()
        } catch(e: IOException) {
            // Only IOException is caught here, so any other exception from the call reaches the
            // caller.
            Log.d("TargetingCheckApi", "Network error : ${e.localizedMessage}")
        }
        return null
    }
}
