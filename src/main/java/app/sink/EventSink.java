package app.sink;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.threeten.bp.ZonedDateTime;

public interface EventSink {
    void send(@NotNull String category, @NotNull String action, @NotNull String label, @NotNull String value,
            @NotNull ZonedDateTime timestamp, @NotNull String tag, @Nullable HashMap<String, Object> extra);
}
