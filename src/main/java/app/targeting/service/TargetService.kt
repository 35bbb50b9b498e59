/*
 * Runs a periodic targeting loop on an injected scheduler: start schedules tick every ten seconds,
 * and tick dispatches session commands through the survey command holder's interactor. The start
 * and stop commands are each throttled by their own next-due time, while the reset command goes
 * out on every tick. The started flag keeps repeated start calls from scheduling a second loop.
 */
package app.targeting.service

import android.util.Log
import app.model.TargetingEvent
import app.session.presenter.SurveyCommandHolder
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Named
import org.threeten.bp.LocalDateTime

class TargetService @Inject constructor(
    @Named("TargetServiceExecutor") val scheduler: ScheduledExecutorService,
    val targetingCommandInteractor: SurveyCommandHolder,
) {

    private val started = AtomicBoolean(false)
    private var scheduledJob: ScheduledFuture<*>? = null
    private var nextFirstCheck: LocalDateTime? = null
    private var nextSecondCheck: LocalDateTime? = null

    // Each check runs at most once a minute; the trigger is sent on every tick.
    private fun tick() {
        Log.d("TargetService", "triggered !")
        nextFirstCheck.let {
            // isBefore is strict, so a check fires on the first tick after its due time; since
            // start sets the first check one minute ahead, SessionStartCommand first goes out
            // about a minute after start.
            if (it == null || it.isBefore(LocalDateTime.now())) {
                targetingCommandInteractor.commandInteractor.dispatch(TargetingEvent.SessionStartCommand)
                nextFirstCheck = LocalDateTime.now().plusMinutes(1L)
            }
        }
        nextSecondCheck.let {
            // nextSecondCheck starts null, so SessionStopCommand is sent on the very first tick,
            // unlike the start command.
            if (it == null || it.isBefore(LocalDateTime.now())) {
                targetingCommandInteractor.commandInteractor.dispatch(TargetingEvent.SessionStopCommand)
                nextSecondCheck = LocalDateTime.now().plusMinutes(1L)
            }
        }
        targetingCommandInteractor.commandInteractor.dispatch(TargetingEvent.SessionResetCommand)
    }

    fun start() {
        Log.d("TargetService", "started")
        if (!started.get()) {
            nextFirstCheck = LocalDateTime.now().plusMinutes(1L)
            // An initial delay of 0 runs the first tick immediately, then every 10 seconds.
            scheduledJob = scheduler.scheduleAtFixedRate(::tick, 0L, 10L, TimeUnit.SECONDS)
            started.set(true)
        }
    }
}
