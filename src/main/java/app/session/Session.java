/*
 * Holds per-session state: item groups keyed by string, a screen name, a display start time and a
 * targeting status.
 */
package app.session;

import java.util.List;
import java.util.Map;

import app.mode.TargetingCheck;
import app.storage.model.Item;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.threeten.bp.LocalDateTime;

public interface Session {
    /**
     * The setter accepts any list-of-Item subtype, while the getter always returns plain
     * List<Item> values.
     */
    void setGroups(@NotNull Map<String, ? extends List<? extends Item>> groups);

    @NotNull
    Map<String, List<Item>> getGroups();

    void setScreenName(@Nullable String screenName);

    @Nullable
    String getScreenName();

    /**
     * The display start is read-only here and may be null.
     */
    @Nullable
    LocalDateTime getDisplayStart();

    /**
     * The status cannot be set to null, but the getter can still return null before any status is
     * set.
     */
    void setStatus(@NotNull TargetingCheck status);

    @Nullable
    TargetingCheck getStatus();
}
