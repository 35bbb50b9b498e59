package app

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.OffsetDateTime
import stubs.StandInServer

@RunWith(RobolectricTestRunner::class)
class TrackingTest {
    private val server = StandInServer().start()

    @After
    fun stop() = server.shutdown()

    @Test
    fun trackEventAndTrackScreenSendOneEventEach() {
        val renlera = startedSdk(server)
        // single() fails unless exactly one respondent exists; the map is a copy, but this events
        // list is the server's own, so later posts appear in it.
        val events = server.respondents.values.single().events

        renlera.trackEvent("purchase", hashMapOf("amount" to 12.5))
        // Waiting here keeps the track event ahead of the screen event, which the destructuring
        // below relies on.
        await { events.size == 1 }
        renlera.trackScreen("Home")
        await { events.size == 2 }

        val (track, screen) = events
        assertEquals(listOf("purchase", "track"), listOf(track["name"], track["type"]))
        assertEquals(mapOf("amount" to 12.5), track["properties"])
        assertEquals(listOf("Home", "screen"), listOf(screen["name"], screen["type"]))
        assertNull(screen["properties"])
        assertNotEquals(track["dedup_event_id"], screen["dedup_event_id"])
        // parse throws on a malformed timestamp, failing the test.
        OffsetDateTime.parse(screen["created_at"] as String)
    }
}
