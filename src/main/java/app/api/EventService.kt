/*
 * Holds an injected Retrofit interface that posts a batch of tracking events for one respondent in
 * a channel.
 */
package app.api

import app.model2.JsonIdentity
import app.renlera.sdk.repository.datasource.TrackingEventRequest
import javax.inject.Inject
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

class EventService @Inject constructor(
    val service: EventApi
) {

    interface EventApi {
        /**
         * The whole list goes out as one request body, and the reply is parsed as JsonIdentity.
         */
        @POST("channel/{channelId}/respondent/{respondentId}/event")
        fun trackEvents(
            @Path("channelId") channelId: String,
            @Path("respondentId") respondentId: String,
            @Body trackingEventRequestList: List<TrackingEventRequest>
        ): Call<JsonIdentity>
    }
}
