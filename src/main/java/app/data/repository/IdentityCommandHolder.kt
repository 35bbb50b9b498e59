/*
 * Launches visitor id and visitor property jobs inside a scope the caller supplies. Each job
 * reaches the command interactor back through this holder.
 */
package app.data.repository

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class IdentityCommandHolder @Inject constructor(
    val identityCommandInteractor: CommandInteractorHolder
) {
    /**
     * Returns at once; the dispatch happens only when the launched coroutine runs.
     */
    fun setIdentity(uniqueVisitorId: String, scope: CoroutineScope) {
        scope.launch { SetUniqueVisitorIdJob(this@IdentityCommandHolder, uniqueVisitorId).run() }
    }

    fun setVisitorProperties(visitorProperties: HashMap<String, Any?>, scope: CoroutineScope) {
        scope.launch { SetVisitorPropertiesJob(this@IdentityCommandHolder, visitorProperties).run() }
    }
}
