/*
 * Chat backend operations: opening a session by response id and token, with progress reported
 * through StateCallbacks, sending an answer with an optional call-to-action, toggling enabled
 * state and clearing.
 */
package app.chat.repository;

import app.chat.model.StateCallbacks;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ChatRepository {

    void sendAnswer(@NotNull String messageId, @NotNull String text, @Nullable String cta);

    void connect(@NotNull String responseId, @NotNull String token, @NotNull StateCallbacks callbacks);

    void setEnabled(boolean visible);

    void clear();

}
