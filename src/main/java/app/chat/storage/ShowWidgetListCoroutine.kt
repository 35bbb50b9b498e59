package app.chat.storage

import app.chat.model.WidgetViewParameters

/**
 * Displays a list of widgets.
 *
 * @param presenter widget presenter.
 * @param widgets list of widgets to show.
 */
internal suspend fun showWidgetList(
    presenter: WidgetPresenter,
    widgets: List<WidgetViewParameters>
) {
    presenter.display.addMessages(widgets)
}
