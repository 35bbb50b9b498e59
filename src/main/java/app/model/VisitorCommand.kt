/*
 * Visitor commands set either the visitor's unique id or a map of properties.
 */
package app.model

sealed class VisitorCommand : Command() {
    class SetUniqueVisitorIdEvent(val uniqueVisitorId: String) : VisitorCommand()
    class SetVisitorPropertiesEvent(val visitorProperties: HashMap<String, Any?>) : VisitorCommand()
}
