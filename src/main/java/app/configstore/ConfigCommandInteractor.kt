package app.configstore

import app.model.session.CommandInteractor
import app.settings.SettingsStore
import javax.inject.Inject

class ConfigCommandInteractor @Inject constructor(
    internal val commandInteractor: CommandInteractor,
    private val cacheRepository: SettingsStore
)
