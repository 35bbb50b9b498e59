/*
 * Robolectric tests that drive surveys through RenleraActivity against a StandInServer built with
 * pauseMillis = 500. Each test starts the SDK and opens the survey screen from the recorded
 * intent. awaitLast then waits for each new widget the server sends, while tap and answer play the
 * respondent. The tests check the stored answers and completion, the powered-by bar, input
 * validation, reducing and reopening, a status that opens nothing, and a refused socket token.
 */
package app

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.helper.widget.Flow
import app.chat.model.StateCallbacks
import app.chat.model.LiveMessage
import app.chat.model.SubscriptionStatus
import app.di.AppComponent
import app.renlera.sdk.R
import app.renlera.sdk.survey.view.RenleraActivity
import app.renlera.sdk.widget.view.ButtonsWidget
import app.renlera.sdk.widget.view.CloseSurveyWidget
import app.renlera.sdk.widget.view.InputWidget
import app.renlera.sdk.widget.view.MessageWidget
import app.renlera.sdk.widget.view.ScoreWidget
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.StandInServer

@RunWith(RobolectricTestRunner::class)
class SurveyTest {
    private val server = StandInServer(pauseMillis = 500).start()
    private val application = shadowOf(RuntimeEnvironment.getApplication())
    /**
     * A getter, so each use reads the settings manager from ComponentHolder at that moment.
     */
    private val store get() = AppComponent.ComponentHolder.component.settingsManager()

    @After
    fun stop() = server.shutdown()

    /**
     * Robolectric records the started intent instead of launching it. The helper polls for that
     * intent, then builds the activity with it and runs setup().
     */
    private fun openedScreen(surveyId: String): RenleraActivity {
        startedSdk(server).startSurvey(surveyId)
        var intent: Intent? = null
        await { application.nextStartedActivity?.also { intent = it } != null }
        return Robolectric.buildActivity(RenleraActivity::class.java, intent).setup().get()
    }

    /**
     * Widgets are returned in the order of the Flow's referenced ids, so the last one is the
     * newest.
     */
    private fun RenleraActivity.widgets(): List<View> =
        findViewById<Flow>(R.id.renlera_survey_flow).referencedIds.map { findViewById(it) }

    /**
     * The widget the last awaitLast returned, so the next call waits for a different one.
     */
    private var shown: View? = null

    /** Waits for a new last widget of that kind, once the server sent it. */
    private inline fun <reified T : View> RenleraActivity.awaitLast(): T {
        // The !== check keeps the same widget from being returned twice. A MessageWidget still in
        // typing mode is skipped, so only a finished message counts.
        await { widgets().lastOrNull().let { it is T && it !== shown && !(it is MessageWidget && it.typingMode.get()) } }
        return (widgets().last() as T).also { shown = it }
    }

    private fun tap(widget: View, position: Int) {
        // Only buttons and score widgets are accepted; any other view fails the cast.
        val recyclerView = (widget as? ButtonsWidget)?.recyclerView ?: (widget as ScoreWidget).recyclerView
        // Waits until the row at that adapter position is laid out, since it cannot be clicked
        // before.
        await { recyclerView.findViewHolderForAdapterPosition(position) != null }
        recyclerView.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /**
     * Types the text, then presses send; a rejected text shows as the EditText's error.
     */
    private fun answer(input: InputWidget, text: String) {
        input.findViewById<EditText>(R.id.renlera_widget_input_edit).setText(text)
        input.findViewById<View>(R.id.renlera_widget_input_button).performClick()
    }

    @Test
    fun startSurveyOpensTheScreenWithOneWidgetPerMessage() {
        val screen = openedScreen("survey-welcome")
        screen.awaitLast<ButtonsWidget>()

        // The welcome survey opens with two messages and then a buttons widget of three options,
        // and the store keeps all three live messages.
        assertEquals(listOf(MessageWidget::class, MessageWidget::class, ButtonsWidget::class), screen.widgets().map { it::class })
        assertEquals(3, (screen.widgets().last() as ButtonsWidget).adapter!!.itemCount)
        assertEquals(3, store.getLiveMessages().size)
    }

    @Test
    fun aSurveyIsAnsweredThroughTheScreen() {
        val screen = openedScreen("survey-welcome")
        val poweredBy = screen.findViewById<View>(R.id.renleraPoweredBy)
        // The powered-by bar stays hidden until the first answer and is visible after it.
        assertEquals(View.GONE, poweredBy.visibility)

        val buttons = screen.awaitLast<ButtonsWidget>()
        tap(buttons, 1)
        // After the tap, only the chosen option remains in the buttons widget.
        assertEquals(1, buttons.adapter!!.itemCount)
        assertEquals(View.VISIBLE, poweredBy.visibility)
        // Positions are zero-based, so tapping position 3 answers the score "4"; in the input
        // test, position 0 answers "1".
        tap(screen.awaitLast<ScoreWidget>(), 3)
        answer(screen.awaitLast<InputWidget>(), "Plus de thèmes")
        answer(screen.awaitLast<InputWidget>(), "alice@example.com")
        screen.awaitLast<CloseSurveyWidget>()

        // The server holds one completed response whose answers are (text, cta) pairs in answer
        // order.
        val response = server.responses.values.single()
        assertTrue(response.completed)
        assertEquals(
            listOf("🗣️ Bouche-à-oreille" to "word_of_mouth", "4" to "4", "Plus de thèmes" to "comment", "alice@example.com" to "email"),
            response.answers.map { it["text"] to it["cta"] }
        )
        screen.findViewById<View>(R.id.renleraPoweredByMask).performClick()
        // The powered-by link carries the channel and survey ids.
        assertEquals(
            "https://realtime.example/powered-by?channel=${server.channelId}&survey=survey-welcome",
            application.nextStartedActivity.dataString
        )
        screen.findViewById<View>(R.id.renleraCloseSurvey).performClick()
        // Closing finishes the screen, clears the running flag and drops the session.
        await { screen.isFinishing && !store.isRunning() }
        assertNull(store.getSession())
    }

    @Test
    fun aWhiteLabelSurveyKeepsThePoweredByBarHidden() {
        // "survey-second" keeps the bar hidden even after an answer and the closing widget.
        val screen = openedScreen("survey-second")
        tap(screen.awaitLast<ButtonsWidget>(), 0)
        screen.awaitLast<CloseSurveyWidget>()
        assertEquals(View.GONE, screen.findViewById<View>(R.id.renleraPoweredBy).visibility)
    }

    @Test
    fun inputsRefuseAnEmptyTextAndABadEmail() {
        val screen = openedScreen("survey-welcome")
        tap(screen.awaitLast<ButtonsWidget>(), 0)
        tap(screen.awaitLast<ScoreWidget>(), 0)
        val text = screen.awaitLast<InputWidget>()
        // An empty text shows the text error, and a malformed email shows the email error.
        answer(text, "")
        assertEquals("Veuillez renseigner un texte", text.findViewById<EditText>(R.id.renlera_widget_input_edit).error)
        answer(text, "Rien")
        val email = screen.awaitLast<InputWidget>()
        answer(email, "not-an-email")
        assertEquals("Email incorrect", email.findViewById<EditText>(R.id.renlera_widget_input_edit).error)
        // The pause gives any send time to reach the server, so the check proves the refused email
        // was never sent.
        Thread.sleep(300)
        assertEquals(listOf("🔎 Moteur de recherche", "1", "Rien"), server.responses.values.single().answers.map { it["text"] })
    }

    @Test
    fun reduceKeepsTheSurveyAndCloseEndsIt() {
        val screen = openedScreen("survey-second")
        screen.awaitLast<ButtonsWidget>()
        // Expanding shows the close control. Reducing then finishes the screen while the survey
        // keeps running.
        screen.findViewById<View>(R.id.renlera_control_expand).performClick()
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.renlera_control_close).visibility)
        screen.findViewById<View>(R.id.renlera_control_reduce).performClick()
        await { screen.isFinishing }
        assertTrue(store.isRunning())

        // The screen is reopened with the reduced extra and shows the survey's widgets again.
        // Closing it ends the survey, and the response is not completed.
        val reopened = Robolectric.buildActivity(
            RenleraActivity::class.java,
            Intent().putExtra(RenleraActivity.RENLERA_EXTRA_PARAM_FROM_REDUCED, true)
        ).setup().get()
        reopened.awaitLast<ButtonsWidget>()
        reopened.findViewById<View>(R.id.renlera_control_expand).performClick()
        reopened.findViewById<View>(R.id.renlera_control_close).performClick()
        await { reopened.isFinishing && !store.isRunning() }
        assertFalse(server.responses.values.single().completed)
    }

    @Test
    fun aStatusThatDoesNotRunTheSurveyOpensNothing() {
        startedSdk(server).startSurvey("survey-closed")
        // A status of ENDED leaves the survey not running and starts no activity.
        await { store.getSession()?.status == SubscriptionStatus.ENDED }
        assertFalse(store.isRunning())
        assertNull(application.nextStartedActivity)
    }

    @Test
    fun theLiveSocketRefusesAWrongToken() {
        startedSdk(server)
        val started = mutableListOf<String>()
        // Running is set first so the test can see the socket failure reset it. Since onOpen never
        // fires for the wrong token, start is never called.
        store.setRunning(true)
        AppComponent.ComponentHolder.component.chatRepository().connect("unknown", "wrong", object : StateCallbacks {
            override fun start() { started += "start" }
            override fun stop() {}
            override fun showTyping() {}
            override fun reset() {}
            override fun show(message: LiveMessage, isFirst: Boolean) {}
        })
        await { !store.isRunning() }
        assertTrue(started.isEmpty())
    }
}
