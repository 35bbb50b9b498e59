package app.chat.repository;

import app.chat.model.StateCallbacks;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ChatRepository {

    void setValue(@NotNull String identity, @NotNull String message, @Nullable String nextQueue);

    void sendMessage(@NotNull String identity, @NotNull String message, @NotNull StateCallbacks callbacks);

    void setEnabled(boolean isFirstStart);

    void clear();

}
