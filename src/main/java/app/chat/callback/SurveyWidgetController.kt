/*
 * Forwards widget messages and update notices to whichever ChatEventSink is currently attached,
 * holding at most one sink at a time. Calls made before attach or after detach are silently
 * dropped by the null-safe calls.
 */
package app.chat.callback

import app.chat.model.WidgetViewParameters
import javax.inject.Inject

class SurveyWidgetController @Inject constructor() : ChatDispatcher {
    private var activity: ChatEventSink? = null

    override fun attach(activity: ChatEventSink) {
        this.activity = activity
    }

    override fun detach() {
        this.activity = null
    }

    override fun addMessage(widgetParameters: WidgetViewParameters) {
        this.activity?.addMessage(widgetParameters)
    }

    override fun addMessages(widgetParametersList: List<WidgetViewParameters>) {
        this.activity?.addMessages(widgetParametersList)
    }

    override fun notifyUpdate(channelId: String, surveyId: String, hasWhiteMark: Boolean) {
        this.activity?.notifyUpdate(channelId, surveyId, hasWhiteMark)
    }
}
