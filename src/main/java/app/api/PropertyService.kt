/*
 * Holds an injected Retrofit interface that sends a respondent's property update within a channel
 * with PUT and reads back a JsonIdentity.
 */
package app.api

import app.model2.JsonIdentity
import app.renlera.sdk.repository.datasource.JsonVisitorPropertyRequest
import javax.inject.Inject
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Path

class PropertyService @Inject constructor(
    val service: PropertyApi
) {

    interface PropertyApi {
        /**
         * Both path segments come from the arguments, and Retrofit URL-encodes them, so ids with
         * slashes stay within one segment.
         */
        @PUT("channel/{channelId}/respondent/{respondentId}/property")
        fun updateProperty(
            @Path("channelId") channelId: String,
            @Path("respondentId") respondentId: String,
            @Body jsonVisitorPropertyRequest: JsonVisitorPropertyRequest
        ): Call<JsonIdentity>
    }
}
