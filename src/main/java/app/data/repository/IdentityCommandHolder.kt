package app.data.repository

import javax.inject.Inject

class IdentityCommandHolder @Inject constructor(
    val identityCommandInteractor: CommandInteractorHolder
)
