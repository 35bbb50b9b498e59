/*
 * A single lookup that maps a channel, a respondent and a targeting map to a TargetingCheck.
 */
package app.session;

import java.util.List;
import java.util.Map;

import app.mode.TargetingCheck;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Resolver {
    /**
     * The result may be null, so callers must handle the case where no check is returned.
     */
    @Nullable
    TargetingCheck resolve(@NotNull String channelId, @NotNull String respondentId, @NotNull Map<String, ? extends List<String>> targetingMap);
}
