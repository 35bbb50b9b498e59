/*
 * Mutable holder mapping condition names to lists of Item, plus an optional key.
 */
package app.storage.model;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TargetingRule {
  @NotNull
  public Map<String, List<Item>> conditions;

  @Nullable
  public String key;
}
