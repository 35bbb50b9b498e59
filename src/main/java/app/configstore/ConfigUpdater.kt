/*
 * Applies a fetched config in a fixed order. It syncs the flag store's token and enabled state
 * with the app config, caches any targeting rule for the config's channel, and sets readiness from
 * the flag. It then refreshes the respondent identity and logs a summary. Several of these steps
 * read the flag store's enabled value.
 */
package app.configstore

import app.data.repository.IdentityInteractor
import app.feature.model.EmptyResult
import app.feature.settings.AppConfig
import app.logging.Logger
import app.session.Session
import app.settings.FlagStore
import app.settings.RuleResolver
import app.settings.SettingsStore
import javax.inject.Inject

class ConfigUpdater @Inject constructor(
    private val cacheRepository: SettingsStore,
    private val targetCacheRepository: Session,
    private val channelRepository: RuleResolver,
    private val logger: Logger,
    private val appConfigRepository: AppConfig,
    private val dataStoreRepository: FlagStore,
    private val identityInteractor: IdentityInteractor,
) {

    fun updateConfig(config: EmptyResult) {
       val token = this.appConfigRepository.getToken()

        // A changed token first resets the flag to disabled and then saves the new token, so a
        // flag set under an old token does not carry over.
        if (this.dataStoreRepository.getToken() != token) {
            this.dataStoreRepository.setEnabled(false)
            this.dataStoreRepository.setToken(token)
        }

        // This step only turns the flag on. For example, stored false with app config true gives
        // true, but stored true with app config false stays true.
        if (!this.dataStoreRepository.isEnabled() && this.appConfigRepository.isEnabled()) {
            this.dataStoreRepository.setEnabled(true)
        }

        val rule = this.channelRepository.findRule(config.channelId)
        // Without a rule, the previously cached rule and groups are left as they were.
        if (rule != null) {
            this.cacheRepository.setTargetingRule(rule)
            this.targetCacheRepository.setGroups(rule.conditions)
        }
        // Readiness follows the flag after both the token and the enable steps.
        this.cacheRepository.setReady(this.dataStoreRepository.isEnabled())
        // Fetches a record for the cached channel with no identity; this may store a new
        // respondent id before the log line reads it.
        this.identityInteractor.updateIdentity(null)
        this.logger.log(
            "Config of channel ${config.channelId}: enabled ${this.dataStoreRepository.isEnabled()}, " +
                "${rule?.conditions?.size ?: 0} targeted surveys, respondent ${this.cacheRepository.getRespondentId()}"
        )
    }
}
