/*
 * Session lifecycle commands for start, stop and reset, each kept as a stateless singleton.
 */
package app.model

sealed class TargetingEvent : Command() {
    object SessionStartCommand : TargetingEvent()
    object SessionStopCommand : TargetingEvent()
    object SessionResetCommand : TargetingEvent()
}
