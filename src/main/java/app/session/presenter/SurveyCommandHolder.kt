/*
 * Exposes a constructor-injected CommandInteractor as a public read-only property.
 */
package app.session.presenter

import app.model.session.CommandInteractor
import javax.inject.Inject

class SurveyCommandHolder @Inject constructor(
    val commandInteractor: CommandInteractor
)
