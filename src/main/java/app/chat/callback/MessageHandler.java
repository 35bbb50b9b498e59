package app.chat.callback;

import app.chat.model.WidgetViewParameters;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface MessageHandler {

    void notifyUpdate(@NotNull String identity, @NotNull String message, boolean force);

    void addMessage(@NotNull WidgetViewParameters message);

    void addMessages(@NotNull List<WidgetViewParameters> message);

}
