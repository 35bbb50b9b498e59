package app.data.repository

import app.model.SetUniqueVisitorIdEvent

class SetUniqueVisitorIdJob(
    private val identityHolder: IdentityCommandHolder,
    private val uniqueVisitorId: String,
) {
    fun run() {
        val commandInteractor = this.identityHolder.identityCommandInteractor.commandInteractor
        commandInteractor.eventBus.dispatch(SetUniqueVisitorIdEvent(this.uniqueVisitorId))
        commandInteractor.flush()
    }
}
