/*
 * Empty class with an injectable no-argument constructor; RuleFactory creates a new one per get().
 */
package app.rules;

import javax.inject.Inject;

public final class RuleHolder {
  @Inject
  public RuleHolder() {
  }
}
