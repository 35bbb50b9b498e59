/*
 * FlagStore kept in SharedPreferences, so the enabled flag and the channel token outlive a restart.
 */
package app.di.module

import android.content.SharedPreferences
import app.settings.FlagStore
import javax.inject.Inject

/**
 * Both keys live in the injected SharedPreferences. Writes use apply(), which queues the disk
 * write, while later reads in the same process see the new value at once.
 */
class PreferenceStore @Inject constructor(private val preferences: SharedPreferences) : FlagStore {
    override fun setEnabled(enabled: Boolean) {
        preferences.edit().putBoolean(KEY_ENABLED, enabled).apply()
    }

    /**
     * An unset flag reads as false.
     */
    override fun isEnabled(): Boolean = preferences.getBoolean(KEY_ENABLED, false)

    /**
     * A missing token reads as the empty string, never as null.
     */
    override fun getToken(): String = preferences.getString(KEY_TOKEN, null) ?: ""

    override fun setToken(token: String) {
        preferences.edit().putString(KEY_TOKEN, token).apply()
    }

    companion object {
        const val KEY_ENABLED = "renlera_enabled"
        const val KEY_TOKEN = "renlera_token"
    }
}
