/*
 * Wraps a survey id in a StartSurveyCommand and hands it to the injected CommandInteractor.
 */
package app.chat.di

import app.model.SurveyCommands
import app.model.session.CommandInteractor
import javax.inject.Inject

class StartSurveyCommandInteractor @Inject constructor(
    val commandInteractor: CommandInteractor,
) {
    fun dispatchStart(surveyId: String) {
        commandInteractor.dispatch(
            SurveyCommands.StartSurveyCommand(surveyId)
        )
    }
}
