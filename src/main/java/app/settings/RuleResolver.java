/*
 * Contract that maps a non-null channel id to a TargetingRule, or to null.
 */
package app.settings;

import app.storage.model.TargetingRule;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RuleResolver {
    @Nullable
    TargetingRule findRule(@NotNull String channelId);
}
