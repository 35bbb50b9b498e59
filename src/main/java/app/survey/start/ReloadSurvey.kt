package app.survey.start

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReloadSurvey(
    private val presenter: SurveyStarter
) {

    fun execute() {
        presenter.interactor.apply {
            val targetingRule: String? = cacheRepository.getTargetingRule()?.key
            val token: String? = cacheRepository.getSessionToken()
            val showPoweredBy = cacheRepository.getResponseSession()?.settings?.button?.enabled ?: false
            val scope = CoroutineScope(Dispatchers.Main)
            if (targetingRule != null && token != null) {
                scope.launch {
                    ShowTextWidgetCoroutine(presenter,
                        text = targetingRule,
                        token = token,
                        showPoweredBy = showPoweredBy
                    )
                }
            }
        }
    }
}
