/*
 * Wraps an injected CommandInteractor so it can be supplied as a distinct dependency.
 */
package app.di2

import app.model.session.CommandInteractor
import javax.inject.Inject

class TrackingEventCommandInteractor @Inject constructor(val commandInteractor: CommandInteractor) {

}
