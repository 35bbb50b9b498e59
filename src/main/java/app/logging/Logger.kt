/*
 * Forwards log text to Renlera's onLog inside a coroutine.
 */
package app.logging

import app.renlera.sdk.Renlera
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class Logger @Inject constructor(
    private val renlera: Renlera
) {

    /**
     * By default each call creates a new main-dispatcher scope, so that launch is not tied to any
     * caller's lifecycle.
     */
    fun log(logText: String, scope: CoroutineScope = CoroutineScope(Dispatchers.Main)) {
        scope.launch {
            renlera.onLog(logText)
        }
    }
}
