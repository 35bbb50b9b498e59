/*
 * Turns cached live messages into widget parameters using the session settings, then shows them on
 * the main thread.
 */
package app.survey.start

import app.chat.storage.showWidgetList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoadWidgets(
    private val presenter: SurveyStarter
) {

    fun execute() {
        presenter.interactor.apply {
            val widgets = cacheRepository.getLiveMessages()
            // The !! throws if no session or no settings is cached, before anything is shown.
            val settings = cacheRepository.getSession()?.settings!!
            // Only the first widget is marked as such
            val parameters = widgets.mapIndexed { index, widget ->
                with(presenter) { widget.toParameters(index == 0, settings) }
            }
            CoroutineScope(Dispatchers.Main).launch {
                showWidgetList(presenter, parameters)
            }
        }
    }
}
