/*
 * Callback that receives a non-null query string.
 */
package app.chat.ui.listener;

import org.jetbrains.annotations.NotNull;

public interface QueryListener {

    void onQuery(@NotNull String query);

}
