/*
 * Robolectric tests for identity and visitor properties against a StandInServer, which each test
 * starts and shuts down in @After. setIdentity must switch the respondent kept in settings and,
 * for an identity already seen, reuse the server's respondent. setVisitorProperties must deliver
 * each value kind to the current respondent. The properties adapter's JSON is also decoded
 * directly to see which kinds it writes.
 */
package app

import app.di.AppComponent
import app.di.AppModule
import app.di.MoshiFactory
import app.renlera.sdk.repository.datasource.JsonVisitorPropertyRequest
import com.jakewharton.threetenabp.AndroidThreeTen
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.LocalDateTime
import stubs.StandInServer

@RunWith(RobolectricTestRunner::class)
class IdentityTest {
    private val server = StandInServer().start()

    @After
    fun stop() = server.shutdown()

    /**
     * singleOrNull gives null both when no respondent has the identity and when several do.
     */
    private fun respondentOf(identity: String) = server.respondents.values.singleOrNull { it.identity == identity }

    /**
     * A null id never counts as current, even if the kept respondent id is also null.
     */
    private fun isCurrent(identity: String) =
        respondentOf(identity)?.id.let { it != null && it == AppComponent.ComponentHolder.component.settingsManager().getRespondentId() }

    @Test
    fun setIdentityKeepsTheServersRespondentOfThatIdentity() {
        val renlera = startedSdk(server)
        val store = AppComponent.ComponentHolder.component.settingsManager()

        renlera.setIdentity("alice")
        await { isCurrent("alice") }
        val alice = store.getRespondentId()
        renlera.setIdentity("bob")
        await { isCurrent("bob") }
        assertNotEquals(alice, store.getRespondentId())
        // Going back to the first identity must restore its earlier respondent id. The count below
        // shows the server made no second respondent for it.
        renlera.setIdentity("alice")
        await { store.getRespondentId() == alice }
        assertEquals(1, server.respondents.values.count { it.identity == "alice" })
    }

    @Test
    fun setVisitorPropertiesReachesTheCurrentRespondent() {
        val renlera = startedSdk(server)
        renlera.setIdentity("carol")
        await { isCurrent("carol") }

        // Five kinds go in, including a Date and a null. The wait for five keys shows that the
        // null is kept as a key.
        renlera.setVisitorProperties(hashMapOf("plan" to "pro", "seats" to 3, "trial" to false, "since" to Date(0), "coupon" to null))
        await { respondentOf("carol")!!.properties.size == 5 }

        val properties = respondentOf("carol")!!.properties
        assertEquals("pro", properties["plan"])
        // The Int 3 is compared as the Double 3.0, the number type it has when read back.
        assertEquals(3.0, properties["seats"])
        assertEquals(false, properties["trial"])
        assertEquals(null, properties["coupon"])
        // Date(0) is the epoch, so its written offset date-time string parses to epoch second 0.
        assertEquals(0L, org.threeten.bp.OffsetDateTime.parse(properties["since"] as String).toEpochSecond())
    }

    @Test
    fun propertiesAdapterWritesEachKindAndLeavesOutOthers() {
        // ThreeTen is initialised here because this test does not start the SDK and the adapter
        // writes LocalDateTime.
        AndroidThreeTen.init(RuntimeEnvironment.getApplication())
        val adapter = MoshiFactory(AppModule()).get().adapter(JsonVisitorPropertyRequest::class.java)
        val properties = linkedMapOf<String, Any>(
            "text" to "a", "long" to 2L, "double" to 1.5, "int" to 4, "flag" to true,
            "local" to LocalDateTime.of(2026, 12, 18, 10, 30), "list" to listOf(1)
        )
        // "none" is put after copying into the HashMap, because linkedMapOf<String, Any> cannot
        // hold null; the casts let that put compile.
        val json = adapter.toJson(JsonVisitorPropertyRequest(HashMap(properties).apply { put("none", null as Any?) as Any? }))

        val written = MoshiFactory(AppModule()).get().adapter(Map::class.java).fromJson(json)!!["properties"] as Map<*, *>
        // The list value is left out, while "none" stays as a key with a null value.
        assertEquals(setOf("text", "long", "double", "int", "flag", "local", "none"), written.keys)
        assertEquals(null, written["none"])
        // A LocalDateTime is written as an offset date-time string whose local part round-trips
        // unchanged.
        assertEquals(LocalDateTime.of(2026, 12, 18, 10, 30), org.threeten.bp.OffsetDateTime.parse(written["local"] as String).toLocalDateTime())
    }
}
