package app.data.remote;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public interface EventTracker {
    void track(
        @NotNull String eventName,
        @NotNull String actionName,
        @NotNull HashMap<String, Object> properties
    );
}
