/*
 * Turns a tracking call into a TrackEventCommand and dispatches it asynchronously through the
 * injected command interactor.
 */
package app.tracking.controller

import app.model.TrackingCommand
import app.di2.TrackingEventCommandInteractor
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TrackingEventController @Inject constructor(
    private val trackingEventCommandInteractor: TrackingEventCommandInteractor
) {

    fun trackEvent(
        name: String,
        type: String,
        properties: HashMap<String, Any>?,
        scope: CoroutineScope = CoroutineScope(Dispatchers.Default)
    ) {
        // launch returns at once, so trackEvent never waits for the dispatch; with the default
        // argument each call gets its own new scope.
        scope.launch {
            trackingEventCommandInteractor.commandInteractor.dispatch(
                TrackingCommand.TrackEventCommand(
                    name,
                    type,
                    properties
                )
            )
        }
    }
}
