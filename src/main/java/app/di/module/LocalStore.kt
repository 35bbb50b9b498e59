/*
 * AppConfig of the channel given at start: its token is the channel id, and it is enabled once the
 * server has registered this client. A network IOException is logged and leaves it disabled.
 */
package app.di.module

import android.content.Context
import android.os.Build
import android.util.Log
import app.api.ClientService
import app.feature.settings.AppConfig
import app.renlera.sdk.repository.model.JsonAppConfig
import app.settings.SettingsStore
import java.io.IOException
import javax.inject.Inject

class LocalStore @Inject constructor(
    private val context: Context,
    private val api: ClientService,
    private val cacheRepository: SettingsStore
) : AppConfig {
    override fun getToken(): String = cacheRepository.getConfig()?.channelId ?: ""

    override fun isEnabled(): Boolean {
        try {
            return api.service.registerClient(
                getToken(),
                JsonAppConfig(context.packageName, Build.VERSION.RELEASE)
            ).execute().isSuccessful
        } catch(e: IOException) {
            Log.d("ClientApi", "Network error : ${e.localizedMessage}")
        }
        return false
    }
}
