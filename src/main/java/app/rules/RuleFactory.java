/*
 * Creates a new RuleHolder on each get(), and RuleFactoryHolder keeps one shared, stateless
 * factory instance.
 */
package app.rules;

import dagger.internal.Factory;

public final class RuleFactory implements Factory<RuleHolder> {
  @Override
  public RuleHolder get() {
    return new RuleHolder();
  }

  public static final class RuleFactoryHolder {
    public static final RuleFactory INSTANCE = new RuleFactory();
  }
}
