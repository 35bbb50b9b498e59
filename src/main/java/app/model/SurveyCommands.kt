/*
 * Survey command that asks to start the survey with the given id.
 */
package app.model

sealed class SurveyCommands : Command() {
    class StartSurveyCommand(val surveyId: String) : SurveyCommands()
}
