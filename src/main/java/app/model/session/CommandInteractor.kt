/*
 * Central entry point that turns commands into background work. dispatch appends a command to the
 * shared queue and then launches a coroutine on the IO dispatcher. That coroutine passes this
 * interactor to the drain routine, which gives it the config, survey, identity, targeting and
 * tracking collaborators and the mutex. Callers never run a command directly; they only enqueue
 * it.
 */
package app.model.session

import app.chat.di.StartSurveyInteractor
import app.configstore.ConfigUpdater
import app.data.repository.IdentityInteractor
import app.di2.TrackingEventRecorder
import app.logging.Logger
import app.model.Command
import app.model.CommandQueue
import app.session.presenter.SurveyTriggerInteractor
import app.session.presenter.TargetSyncer
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

@Singleton
class CommandInteractor @Inject internal constructor(
    val cmdQueue: CommandQueue,
    val initInteractor: ConfigUpdater,
    val startSurveyInteractor: StartSurveyInteractor,
    val identityInteractor: IdentityInteractor,
    internal val targetingCheckRulesInteractor: SurveyTriggerInteractor,
    internal val targetingRefreshInteractor: TargetSyncer,
    val trackingEventInteractor: TrackingEventRecorder,
    val logger: Logger
) {
    val mutex = Mutex()

    fun dispatch(command: Command) {
        cmdQueue.enqueue(command)
        // Every dispatch starts a new drain coroutine, so drains can overlap when commands arrive
        // quickly.
        drainQueue()
    }

    // Processes the queued commands on the IO dispatcher.
    fun drainQueue() {
        // Each call creates a fresh scope that no lifecycle owns, and nothing here keeps a handle
        // to cancel the launched coroutine.
        CoroutineScope(Dispatchers.IO).launch { drainQueueCommands(this@CommandInteractor) }
    }
}
