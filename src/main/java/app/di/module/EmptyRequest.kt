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
    private var status: TargetingCheck? = null

    private var groups: Map<String, List<Item>> = mapOf()

    private var session: ScreenSession? = null

    override fun getStatus(): TargetingCheck? = status

    override fun setStatus(status: TargetingCheck) {
        this.status = status
    }

    override fun getGroups(): Map<String, List<Item>> = groups

    override fun setGroups(groups: Map<String, List<Item>>) {
        this.groups = groups
    }

    override fun getToken(): String? = session?.screenName

    override fun setToken(value: String?) {
            // Setting a token records LocalDateTime.now() as its expiry, and setting null clears
            // both the token and the expiry.
            session = when (value) {
                null -> null
                else -> ScreenSession(value, LocalDateTime.now())
            }
    }

    override fun getExpiry(): LocalDateTime? = session?.displayStart
}
