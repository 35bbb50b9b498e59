/*
 * Holds an injected Retrofit interface whose one call fetches a channel by id and parses the body
 * as JsonChannel.
 */
package app.api

import app.model2.JsonChannel
import javax.inject.Inject
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

class ChannelService @Inject constructor(
    val service: ChannelApi
) {

    interface ChannelApi {
        @GET("channel/{channelId}")
        fun getChannel(
            @Path("channelId") channelId: String
        ): Call<JsonChannel>
    }
}
