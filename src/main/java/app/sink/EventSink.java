/*
 * Delivers one named, typed event for a channel and respondent.
 */
package app.sink;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.threeten.bp.ZonedDateTime;

public interface EventSink {
    /**
     * Every argument except properties must be non-null, and properties must be a concrete
     * HashMap.
     */
    void send(@NotNull String channelId, @NotNull String respondentId, @NotNull String name, @NotNull String type,
            @NotNull ZonedDateTime createdAt, @NotNull String dedupEventId, @Nullable HashMap<String, Object> properties);
}
