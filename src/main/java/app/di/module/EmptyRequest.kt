/*
 * In-memory Session whose token and expiry are both read from one ScreenSession, which the token
 * setter builds.
 */
package app.di.module

import app.mode.TargetingCheck
import app.renlera.sdk.widget.model.ScreenSession
import app.session.Session
import app.storage.model.Item
import org.threeten.bp.LocalDateTime

class EmptyRequest : Session {
    override var status: TargetingCheck? = null

    override
    var groups: Map<String, List<Item>> = mapOf()

    private var session: ScreenSession? = null
    override var token: String?
        get() = session?.screenName
        set(value) {
            // Setting a token records LocalDateTime.now() as its expiry, and setting null clears
            // both the token and the expiry.
            session = when (value) {
                null -> null
                else -> ScreenSession(value, LocalDateTime.now())
            }
        }
    override val expiry: LocalDateTime?
        get() = session?.displayStart
}
