/*
 * Starts a config fetch inside the caller's coroutine scope by launching a FetchConfigJob that
 * holds this holder and the config.
 */
package app.config

import app.configstore.ConfigCommandInteractor
import app.feature.model.EmptyResult
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ConfigCommandHolder @Inject constructor(
    val configCommandInteractor: ConfigCommandInteractor
) {
    fun fetchConfig(config: EmptyResult, scope: CoroutineScope) {
        // Returns without waiting; the fetch runs when the coroutine runs.
        scope.launch { FetchConfigJob(this@ConfigCommandHolder, config).run() }
    }
}
