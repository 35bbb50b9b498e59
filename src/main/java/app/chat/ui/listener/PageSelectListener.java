/*
 * Callback reporting the position of a selected page.
 */
package app.chat.ui.listener;

public interface PageSelectListener {

    void onPageSelected(int position);

}
