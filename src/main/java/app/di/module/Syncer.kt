/*
 * Fetches the channel's respondent for an identity (a new anonymous one when it is null) from the
 * respondent service. A network IOException is logged and gives null.
 */
package app.di.module

import android.util.Log
import app.api.RespondentService
import app.data.remote.RemoteSource
import app.feature.model.IdentityModel
import java.io.IOException
import javax.inject.Inject

class Syncer @Inject constructor(private val api: RespondentService) : RemoteSource {
    override fun fetchRecord(channelId: String, identity: String?): IdentityModel? {
        try {
            val respondent = api.service.getRespondent(channelId, identity).execute().body() ?: return null
            return IdentityModel(respondent.id, respondent.identity)
        } catch(e: IOException) {
            Log.d("RespondentApi", "Network error : ${e.localizedMessage}")
        }
        return null
    }
}
