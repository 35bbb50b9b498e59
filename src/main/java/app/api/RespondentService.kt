/*
 * Holds an injected Retrofit interface that looks up a respondent in a channel, optionally by an
 * identity query value.
 */
package app.api

import app.model2.JsonIdentity
import javax.inject.Inject
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

class RespondentService @Inject constructor(
    val service: RespondentApi
) {

    interface RespondentApi {
        /**
         * A null identity drops the query parameter from the URL.
         */
        @GET("channel/{channelId}/respondent")
        fun getRespondent(
            @Path("channelId") channelId: String,
            @Query("identity") identity: String?
        ): Call<JsonIdentity>
    }
}
