package app.chat.ui.adapter

import app.chat.model.WidgetViewButton
import app.chat.ui.listener.IndexChangeListener
import app.chat.ui.listener.PageSelectListener
import app.renlera.sdk.R

/**
 * Buttons of a score widget, side by side, each showing its emoji. A tap on a button of an
 * unanswered score selects it.
 */
class ButtonGridAdapter(
    dataSet: ArrayList<WidgetViewButton>,
    listener: IndexChangeListener,
    widget: PageSelectListener,
    backgroundColor: String?,
    isAnswered: Boolean
) : ButtonListAdapter(
    dataSet,
    listener,
    widget,
    null,
    backgroundColor,
    isAnswered,
    R.layout.view_renlera_widget_score_item,
    R.id.renlera_widget_score_text
)
