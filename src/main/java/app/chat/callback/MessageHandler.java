/*
 * Callbacks for pushing chat content: a status update keyed by channel and survey, or one or
 * several sets of widget view parameters.
 */
package app.chat.callback;

import app.chat.model.WidgetViewParameters;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface MessageHandler {

    void notifyUpdate(@NotNull String channelId, @NotNull String surveyId, boolean hasWhiteMark);

    void addMessage(@NotNull WidgetViewParameters widgetParameters);

    void addMessages(@NotNull List<WidgetViewParameters> widgetParametersList);

}
