/*
 * Tracking command that carries an event name, a type and an optional properties map.
 */
package app.model

sealed class TrackingCommand : Command() {
    class TrackEventCommand(
        val name: String,
        val type: String,
        val properties: HashMap<String, Any>?
    ) : TrackingCommand()
}
