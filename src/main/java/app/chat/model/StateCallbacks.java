/*
 * Listener for a chat connection's lifecycle, its typing indicator, reset and each displayed
 * message.
 */
package app.chat.model;

import org.jetbrains.annotations.NotNull;

public interface StateCallbacks {

    void start();

    void stop();

    void showTyping();

    void reset();

    void show(@NotNull LiveMessage message, boolean isFirst);

}
