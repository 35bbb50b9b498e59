package app

import android.os.Looper
import app.di.AppComponent
import app.feature.model.EmptyResult
import app.renlera.sdk.Renlera
import java.time.Duration
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.StandInServer

/** Starts the SDK as a host app does, pointed at the stand-in server. */
fun startSdk(server: StandInServer, channelId: String = server.channelId): Renlera =
    Renlera(RuntimeEnvironment.getApplication(), EmptyResult(channelId, server.apiUrl, server.liveUrl))

/** Runs the main looper until the condition holds. */
fun await(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "condition not met in time" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(20)
    }
}

/** Starts the SDK and waits until its config job resolved and kept a respondent. */
fun startedSdk(server: StandInServer): Renlera {
    val before = server.respondents.size
    return startSdk(server).also {
        await { server.respondents.size > before && AppComponent.ComponentHolder.component.settingsManager().getRespondentId() != null }
    }
}
