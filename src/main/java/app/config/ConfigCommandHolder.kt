package app.config

import app.configstore.ConfigCommandInteractor
import javax.inject.Inject

class ConfigCommandHolder @Inject constructor(
    val configCommandInteractor: ConfigCommandInteractor
)
