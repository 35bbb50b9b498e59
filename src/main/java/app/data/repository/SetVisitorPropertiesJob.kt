/*
 * Dispatches the given property map as a SetVisitorPropertiesEvent through the command interactor
 * reached from the identity holder.
 */
package app.data.repository

import app.model.VisitorCommand.SetVisitorPropertiesEvent

class SetVisitorPropertiesJob(
    private val identityHolder: IdentityCommandHolder,
    private val visitorProperties: HashMap<String, Any?>
) {
    fun run() {
        this.identityHolder.identityCommandInteractor.commandInteractor.dispatch(
            SetVisitorPropertiesEvent(visitorProperties)
        )
    }
}
