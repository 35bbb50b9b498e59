package app.chat.model;

public interface StateCallbacks {

    void start();

    void stop();

    void fail();

    void reset();

}
