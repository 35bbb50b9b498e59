/*
 * Dispatches a SetUniqueVisitorIdEvent with the given id through the command interactor, reached
 * through two holder layers.
 */
package app.data.repository

import app.model.VisitorCommand.SetUniqueVisitorIdEvent

class SetUniqueVisitorIdJob(
    private val identityHolder: IdentityCommandHolder,
    private val uniqueVisitorId: String,
) {
    fun run() {
        this.identityHolder.identityCommandInteractor.commandInteractor.dispatch(SetUniqueVisitorIdEvent(this.uniqueVisitorId))
    }
}
