/*
 * Handler that relays messages and can bind to, or release, one ChatEventSink target.
 */
package app.chat.callback;

import org.jetbrains.annotations.NotNull;

public interface ChatDispatcher extends MessageHandler {

    void attach(@NotNull ChatEventSink target);

    void detach();

}
