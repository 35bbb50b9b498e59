/*
 * Declares a tracking call that takes a channel id, a respondent id and a map of visitor
 * properties.
 */
package app.data.remote;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public interface EventTracker {
    void track(
        @NotNull String channelId,
        @NotNull String respondentId,
        @NotNull HashMap<String, Object> visitorProperties
    );
}
