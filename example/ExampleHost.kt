/*
 * Example host app: an Application that starts the SDK on a channel of the stand-in server, and one
 * screen of its own that calls the SDK's public methods as an app would. ExampleRun plays it under
 * Robolectric and prints what the SDK did and what the server stored (see the README).
 */
package example

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import app.await
import app.feature.model.EmptyResult
import app.renlera.sdk.R
import app.renlera.sdk.Renlera
import app.renlera.sdk.survey.view.RenleraActivity
import app.renlera.sdk.widget.view.ButtonsWidget
import app.renlera.sdk.widget.view.MessageWidget
import java.util.Date
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.StandInServer

class ExampleApplication : Application() {
    /**
     * Set in onCreate, and HomeScreen reads it through the application, so no screen may use it
     * before onCreate has run.
     */
    lateinit var renlera: Renlera

    override fun onCreate() {
        super.onCreate()
        renlera = Renlera(this, EmptyResult(server.channelId, server.apiUrl, server.liveUrl))
        renlera.registerListener(object : Renlera.LoggerListener {
            override fun log(text: String) = println("  SDK log: $text")
        })
    }

    companion object {
        /**
         * Assigned by ExampleRun.startServer before Robolectric creates the application, because
         * onCreate reads it; reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var server: StandInServer
    }
}

class HomeScreen : Activity() {
    private val renlera get() = (application as ExampleApplication).renlera

    fun signIn(email: String) = renlera.setIdentity(email)

    /**
     * Five keys, one of them with a null value; ExampleRun waits until the server holds five
     * properties, so the run goes on only if the null entry is stored as well.
     */
    fun saveProfile() = renlera.setVisitorProperties(
        hashMapOf("plan" to "pro", "seats" to 3, "newsletter" to true, "signed_up" to Date(), "coupon" to null)
    )

    fun buy() = renlera.trackEvent("purchase", hashMapOf("amount" to 49.9, "currency" to "EUR"))

    fun openOffers() = renlera.trackScreen("Offers")

    fun askFeedback() = renlera.startSurvey("survey-welcome")
}

@RunWith(RobolectricTestRunner::class)
@Config(application = ExampleApplication::class)
class ExampleRun {
    /**
     * Read when JUnit builds the test instance, which comes after startServer has assigned it.
     */
    private val server = ExampleApplication.server

    @Test
    fun run() {
        println("1. The host app started the SDK on channel ${server.channelId}")
        await { server.respondents.isNotEmpty() }
        // single() throws unless there is exactly one client and one respondent, so this line also
        // checks that startup registered only once.
        println("   server: client ${server.clients.single()}, anonymous respondent ${server.respondents.keys.single()}")

        val home = Robolectric.buildActivity(HomeScreen::class.java).setup().get()
        home.signIn("alice@example.com")
        await { server.respondents.values.any { it.identity == "alice@example.com" } }
        // single throws if two respondents carry this identity.
        val alice = server.respondents.values.single { it.identity == "alice@example.com" }
        println("2. setIdentity(alice@example.com) -> server respondent ${alice.id}")

        home.saveProfile()
        await { alice.properties.size == 5 }
        println("3. setVisitorProperties -> server properties ${alice.properties}")

        home.buy()
        home.openOffers()
        // The condition needs one event of each type and does not depend on which arrives first.
        await { alice.events.any { it["type"] == "track" } && alice.events.any { it["type"] == "screen" } }
        alice.events.forEach { println("4. trackScreen/trackEvent -> server event ${it["type"]} ${it["name"]} ${it["properties"]} at ${it["created_at"]}") }

        home.askFeedback()
        var intent: Intent? = null
        // nextStartedActivity takes the next queued started intent from the shadow application, so
        // the loop keeps the first non-null one and passes it to the survey activity below.
        await { shadowOf(home.application).nextStartedActivity?.also { intent = it } != null }
        val screen = Robolectric.buildActivity(RenleraActivity::class.java, intent).setup().get()
        val flow = screen.findViewById<Flow>(R.id.renlera_survey_flow)
        // A function rather than a list, because widgets are added to the flow over time and each
        // call must read the ids referenced at that moment.
        val widgets = { flow.referencedIds.map { screen.findViewById<View>(it) } }
        // The survey counts as shown once the last widget in the flow is a ButtonsWidget.
        await(20_000) { widgets().lastOrNull() is ButtonsWidget }
        // single() requires exactly one response on the server.
        println("5. startSurvey(survey-welcome) -> response ${server.responses.values.single().id}; the survey screen shows:")
        widgets().forEach { widget ->
            when (widget) {
                is MessageWidget -> println("   message: ${widget.findViewById<TextView>(R.id.renlera_message_text).text}")
                is ButtonsWidget -> println("   buttons: ${widget.adapter!!.dataSet.map { "${it.emoji} ${it.text}" }}")
                else -> println("   ${widget.javaClass.simpleName}")
            }
        }
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            // start() returns the server itself, so the started instance is the one the
            // application and the test read.
            ExampleApplication.server = StandInServer().start()
        }

        /**
         * Shuts the server down once, after every test of the class.
         */
        @JvmStatic
        @AfterClass
        fun stopServer() = ExampleApplication.server.shutdown()
    }
}
