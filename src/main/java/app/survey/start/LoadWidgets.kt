package app.survey.start

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoadWidgets(
    private val presenter: SurveyStarter
) {

    fun execute() {
        presenter.interactor.apply {
            val widgets = cacheRepository.getWidgets()
            val settings = cacheRepository.getResponseSession()?.settings!!
            val scope = CoroutineScope(Dispatchers.Main)
            // Only the first widget is marked as such
            val parameters = widgets.mapIndexed { index, widget ->
                presenter.toParameters(widget, index == 0, settings)
            }
            scope.launch {
                ShowWidgetListCoroutine(presenter, parameters)
            }
        }
    }
}
