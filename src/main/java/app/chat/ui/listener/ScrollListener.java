package app.chat.ui.listener;

public interface ScrollListener {

    void onScrollEnd();

    void onScrollStart();

}
