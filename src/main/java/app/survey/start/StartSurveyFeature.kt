/*
 * Starts a survey by launching, in the caller's scope, an action that dispatches the start
 * command, without waiting for the dispatch.
 */
package app.survey.start

import app.chat.di.StartSurveyCommandInteractor
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StartSurveyFeature @Inject constructor(val startSurveyCommandInteractor: StartSurveyCommandInteractor) {
    fun startSurvey(surveyId: String, scope: CoroutineScope) {
        scope.launch { StartSurveyAction(this@StartSurveyFeature, surveyId).run() }
    }
}
