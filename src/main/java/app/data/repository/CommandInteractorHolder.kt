/*
 * Exposes an injected CommandInteractor that the visitor jobs dispatch through.
 */
package app.data.repository

import app.model.session.CommandInteractor
import javax.inject.Inject

class CommandInteractorHolder @Inject constructor(val commandInteractor: CommandInteractor)
