package app.survey.start

import app.chat.di.SurveyDisplayInteractor
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SurveyStarter @Inject constructor(
    val interactor: SurveyDisplayInteractor,
) {

    fun startSurvey(
        visible: Boolean,
        scope: CoroutineScope = CoroutineScope(Dispatchers.IO)
    ) {

        scope.launch { ApplyFlag(interactor, visible) }
    }
}
