/*
 * When run, forwards one config to the holder's interactor; it keeps no state of its own.
 */
package app.config

import app.feature.model.EmptyResult

class FetchConfigJob(
    private val configManager: ConfigCommandHolder,
    private val config: EmptyResult,
) {
    fun run() {
        configManager.configCommandInteractor.fetchConfig(config)
    }
}
