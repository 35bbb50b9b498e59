/*
 * Robolectric tests of automatic targeting against a StandInServer. Resuming a host activity must
 * start only the survey whose rules pass, record both multi-target results as true and open
 * RenleraActivity. A multi-target result of false in the session status must keep that survey off
 * until the status turns true.
 */
package app

import android.app.Activity
import app.di.AppComponent
import app.mode.TargetingCheck
import app.renlera.sdk.survey.view.RenleraActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.StandInServer

/**
 * Not a RenleraActivity, so LifecycleCallback treats it as a host screen.
 */
class HostActivity : Activity()

@RunWith(RobolectricTestRunner::class)
class TargetingTest {
    private val server = StandInServer().start()

    @After
    fun stop() = server.shutdown()

    @Test
    fun aResumedHostActivityStartsTheSurveyWhoseRulesPass() {
        startedSdk(server)
        // setup() resumes the activity, which sets the screen name and starts the targeting
        // service.
        Robolectric.buildActivity(HostActivity::class.java).setup()

        await { server.responses.isNotEmpty() }
        // Only "survey-welcome" gets a response, and the session status records both multi-target
        // rules as true.
        assertEquals(listOf("survey-welcome"), server.responses.values.map { it.surveyId })
        assertEquals(
            mapOf("second-multiple" to true, "welcome-multiple" to true),
            AppComponent.ComponentHolder.component.session.get().status!!.rules
        )
        await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className == RenleraActivity::class.java.name }
    }

    @Test
    fun aMultiTargetRuleTheServerRefusedKeepsItsSurveyOff() {
        startedSdk(server)
        val component = AppComponent.ComponentHolder.component
        val trigger = component.commandInteractor.get().targetingCheckRulesInteractor
        // No activity is resumed in this test, so the screen name is set directly for the screen
        // rule.
        component.session.get().screenName = "HostActivity"

        component.session.get().setStatus(TargetingCheck(emptyMap(), mapOf("welcome-multiple" to false)))
        trigger.startSurveyIfEligible()
        // The pause lets a wrongly started survey reach the server before the check that none did.
        Thread.sleep(500)
        assertTrue(server.responses.isEmpty())

        component.session.get().setStatus(TargetingCheck(emptyMap(), mapOf("welcome-multiple" to true)))
        trigger.startSurveyIfEligible()
        await { server.responses.values.map { it.surveyId } == listOf("survey-welcome") }
    }
}
