/*
 * Callback pair for the close and reduce actions.
 */
package app.chat.ui.listener;

public interface ScrollListener {

    void onClose();

    void onReduce();

}
