/*
 * Holds an injected Retrofit interface that posts a response-session request to a channel and
 * parses the reply as JsonResponseSession.
 */
package app.api

import app.model2.JsonResponseSession
import app.renlera.sdk.repository.datasource.JsonResponseSessionRequest
import javax.inject.Inject
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

class ResponseService @Inject constructor(
    val service: ResponseApi
) {

    interface ResponseApi {
        /**
         * Only channelId shapes the URL, and everything else travels in the body.
         */
        @POST("channel/{channelId}/response")
        fun submitResponse(
            @Path("channelId") channelId: String,
            @Body request: JsonResponseSessionRequest
        ): Call<JsonResponseSession>
    }
}
