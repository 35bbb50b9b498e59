/*
 * Subtype of MessageHandler that a ChatDispatcher attaches as its target.
 */
package app.chat.callback;

public interface ChatEventSink extends MessageHandler {
}
