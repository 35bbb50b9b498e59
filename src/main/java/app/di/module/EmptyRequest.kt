/*
 * In-memory Session whose screen name and display start are both read from one ScreenSession, which
 * the screen name setter builds.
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

    override fun getScreenName(): String? = session?.screenName

    override fun setScreenName(value: String?) {
            // Setting a screen name records LocalDateTime.now() as its display start, and setting
            // null clears both.
            session = when (value) {
                null -> null
                else -> ScreenSession(value, LocalDateTime.now())
            }
    }

    override fun getDisplayStart(): LocalDateTime? = session?.displayStart
}
