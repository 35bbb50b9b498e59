/*
 * Declares callbacks for an error string, a completion signal and a text message.
 */
package app.model2;

import org.jetbrains.annotations.NotNull;

public interface ErrorCallback {

    void onError(@NotNull String error);

    void onComplete();

    void onMessage(@NotNull String text);

}
