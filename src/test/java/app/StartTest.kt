/*
 * Robolectric tests of starting the SDK against a StandInServer. The first checks the component's
 * implementations, the registered client's package name, the kept respondent, the targeting rule,
 * and the enabled flag and token under PreferenceStore's keys. The second starts again with a
 * channel the server does not know and expects the flag to be reset. The shared preferences file
 * "renlera" is read directly.
 */
package app

import android.content.Context
import app.chat.callback.SurveyWidgetController
import app.di.AppComponent
import app.di.module.Clock2
import app.di.module.ResponseMapper
import app.di.module.PreferenceStore
import app.model.session.CommandInteractor
import app.renlera.sdk.Renlera
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.StandInServer

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val server = StandInServer().start()
    private val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("renlera", Context.MODE_PRIVATE)

    @After
    fun stop() = server.shutdown()

    /**
     * Registers a listener and returns the list it fills, so callers can wait on log lines as they
     * arrive.
     */
    private fun Renlera.logLines() = mutableListOf<String>().also { lines ->
        registerListener(object : Renlera.LoggerListener {
            override fun log(text: String) {
                lines += text
            }
        })
    }

    @Test
    fun hostStartsTheSdkAndItsConfigJobRuns() {
        val lines = startSdk(server).logLines()
        // All checks below wait for the first log line, so they run only after start-up has
        // logged.
        await { lines.isNotEmpty() }

        val component = AppComponent.ComponentHolder.component
        assertTrue(component.commandInteractor.get() is CommandInteractor)
        assertTrue(component.chatRepository() is ResponseMapper)
        assertTrue(component.settingsManager() is Clock2)
        assertTrue(component.chatDispatcher() is SurveyWidgetController)

        // single() also asserts that exactly one client registered.
        assertEquals(RuntimeEnvironment.getApplication().packageName, server.clients.single()["package_name"])
        val respondent = server.respondents.values.single()
        assertEquals(respondent.id, component.settingsManager().getRespondentId())
        // The kept rule holds targeting for two surveys.
        assertEquals(2, component.settingsManager().getTargetingRule()!!.conditions.size)
        assertTrue(preferences.getBoolean(PreferenceStore.KEY_ENABLED, false))
        assertEquals(server.channelId, preferences.getString(PreferenceStore.KEY_TOKEN, null))
        // single() also asserts that start-up logged exactly one line.
        assertTrue(lines.single().contains("enabled true"))
    }

    @Test
    fun anotherChannelTokenResetsTheEnabledFlag() {
        startedSdk(server)
        assertTrue(preferences.getBoolean(PreferenceStore.KEY_ENABLED, false))

        // The unknown channel's token is still stored, and the enabled flag becomes false.
        val lines = startSdk(server, "unknown-channel").logLines()
        await { lines.isNotEmpty() }

        assertEquals("unknown-channel", preferences.getString(PreferenceStore.KEY_TOKEN, null))
        assertFalse(preferences.getBoolean(PreferenceStore.KEY_ENABLED, false))
        assertTrue(lines.single().contains("enabled false"))
    }
}
