/*
 * Stores a config in the settings store, then dispatches it as a default config command.
 */
package app.configstore

import app.feature.model.EmptyResult
import app.model.ConfigCommand
import app.model.session.CommandInteractor
import app.settings.SettingsStore
import javax.inject.Inject

class ConfigCommandInteractor @Inject constructor(
    internal val commandInteractor: CommandInteractor,
    private val cacheRepository: SettingsStore
) {
    fun fetchConfig(config: EmptyResult) {
        // The store is written before dispatch, so a synchronous handler of the command already
        // finds this config cached.
        cacheRepository.setConfig(config)
        commandInteractor.dispatch(ConfigCommand.DefaultConfigCommand(config))
    }
}
