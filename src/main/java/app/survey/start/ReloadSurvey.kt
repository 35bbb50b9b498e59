package app.survey.start

import app.chat.storage.showTextWidget
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReloadSurvey(
    private val presenter: SurveyStarter
) {

    fun execute() {
        presenter.interactor.apply {
            val targetingRule: String? = cacheRepository.getTargetingRule()?.key
            val token: String? = cacheRepository.getSurveyId()
            val showPoweredBy = cacheRepository.getSession()?.settings?.button?.enabled ?: false
            val scope = CoroutineScope(Dispatchers.Main)
            if (targetingRule != null && token != null) {
                scope.launch {
                    showTextWidget(presenter,
                        targetingRule,
                        token,
                        showPoweredBy
                    )
                }
            }
        }
    }
}
