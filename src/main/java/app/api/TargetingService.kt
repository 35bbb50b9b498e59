/*
 * Holds an injected Retrofit interface that posts targeting rules to a channel to check them
 * against one respondent, returning a TargetingCheck.
 */
package app.api

import app.mode.TargetingCheck
import app.renlera.sdk.repository.datasource.JsonTargetingCheckRequest
import javax.inject.Inject
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

class TargetingService @Inject constructor(
    val service: TargetingApi
) {

    interface TargetingApi {
        /**
         * The respondent goes in the respondent_id query rather than the path, while the rules
         * travel as the body.
         */
        @POST("channel/{channelId}/targeting/check")
        fun checkTargeting(
            @Path("channelId") channelId: String,
            @Query("respondent_id") respondentId: String,
            @Body rules: JsonTargetingCheckRequest
        ): Call<TargetingCheck>
    }
}
