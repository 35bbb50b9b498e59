/*
 * Callback invoked when a survey is closed.
 */
package app.chat.ui.listener;

public interface RefreshListener {

    void onCloseSurvey();

}
