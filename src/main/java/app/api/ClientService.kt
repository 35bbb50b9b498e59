/*
 * Holds an injected Retrofit interface that posts a JsonAppConfig body to a channel's client path.
 */
package app.api

import app.renlera.sdk.repository.model.JsonAppConfig
import javax.inject.Inject
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

class ClientService @Inject constructor(
    val service: ClientApi
) {

    interface ClientApi {
        /**
         * The result is typed Any, so callers get no typed body back.
         */
        @POST("channel/{channelId}/client")
        fun registerClient(
            @Path("channelId") channelId: String,
            @Body jsonAppConfig: JsonAppConfig
        ): Call<Any>
    }
}
