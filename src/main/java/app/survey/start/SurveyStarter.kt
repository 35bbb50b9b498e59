/*
 * Offers fire-and-forget entry points. Each launches one action object, built from this starter
 * and any argument, in a coroutine scope. By default every call creates a fresh IO-dispatcher
 * scope that nothing here keeps or cancels, so callers needing cancellation should pass their own
 * scope.
 */
package app.survey.start

import app.chat.di.SurveyDisplayInteractor
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SurveyStarter @Inject constructor(
    val interactor: SurveyDisplayInteractor,
) {

    fun closeSurveyAsync(
        visible: Boolean,
        scope: CoroutineScope = CoroutineScope(Dispatchers.IO)
    ) {

        scope.launch { ApplyFlag(this@SurveyStarter, visible).execute() }
    }

    fun reloadSurveyAsync(scope: CoroutineScope = CoroutineScope(Dispatchers.IO)) {
        scope.launch { ReloadSurvey(this@SurveyStarter).execute() }
    }

    fun loadWidgetsAsync(scope: CoroutineScope = CoroutineScope(Dispatchers.IO)) {
        scope.launch { LoadWidgets(this@SurveyStarter).execute() }
    }

    fun selectOptionAsync(index: Int, scope: CoroutineScope = CoroutineScope(Dispatchers.IO)) {
        scope.launch { SelectOption(this@SurveyStarter, index).execute() }
    }

    fun sendUserTextAsync(userText: String, scope: CoroutineScope = CoroutineScope(Dispatchers.IO)) {
        scope.launch { SendUserText(this@SurveyStarter, userText).execute() }
    }

    /**
     * Despite its name, this launches ShowProgress.
     */
    fun reduceSurveyAsync(scope: CoroutineScope = CoroutineScope(Dispatchers.IO)) {
        scope.launch { ShowProgress(this@SurveyStarter).execute() }
    }
}
