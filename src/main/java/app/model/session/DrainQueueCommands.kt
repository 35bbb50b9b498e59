/*
 * Drain routine: under the interactor's mutex, takes each queued command in turn and hands it to
 * the interactor that runs it.
 */
package app.model.session

import app.model.ConfigCommand
import app.model.SurveyCommands
import app.model.TargetingEvent
import app.model.TrackingCommand
import app.model.VisitorCommand
import kotlinx.coroutines.sync.withLock

/**
 * The mutex lets only one drain run commands at a time, so commands run one by one in queue order.
 * The queue's own lock is held only for each poll, so callers can enqueue while a command runs,
 * and this same loop picks those up.
 */
internal suspend fun drainQueueCommands(interactor: CommandInteractor) {
    interactor.mutex.withLock {
        while (true) {
            // An empty queue polls null, which ends the drain and releases the mutex.
            val command = synchronized(interactor.cmdQueue) { interactor.cmdQueue.commands.poll() } ?: break
            when (command) {
                is ConfigCommand.DefaultConfigCommand -> interactor.initInteractor.updateConfig(command.config)
                is SurveyCommands.StartSurveyCommand -> interactor.startSurveyInteractor.startSurvey(command.surveyId)
                is VisitorCommand.SetUniqueVisitorIdEvent -> interactor.identityInteractor.updateIdentity(command.uniqueVisitorId)
                is VisitorCommand.SetVisitorPropertiesEvent ->
                    interactor.identityInteractor.updateVisitorProperties(command.visitorProperties)
                is TrackingCommand.TrackEventCommand ->
                    interactor.trackingEventInteractor.recordEvent(command.name, command.type, command.properties)
                // Session start and session stop both lead to the same target report.
                TargetingEvent.SessionStartCommand, TargetingEvent.SessionStopCommand ->
                    interactor.targetingRefreshInteractor.reportTargets()
                // A session reset runs the eligibility check that can start a survey.
                TargetingEvent.SessionResetCommand -> interactor.targetingCheckRulesInteractor.startSurveyIfEligible()
            }
        }
    }
}
