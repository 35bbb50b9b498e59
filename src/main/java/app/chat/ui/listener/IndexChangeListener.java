/*
 * Callback reporting a new index value as an int.
 */
package app.chat.ui.listener;

public interface IndexChangeListener {

    void onIndexChanged(int index);

}
