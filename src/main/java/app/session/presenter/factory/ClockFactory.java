/*
 * Dagger factory that creates a DelayTargetRule around the Clock its provider returns, so the
 * rule's time source is whatever Clock is bound.
 */
package app.session.presenter.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.threeten.bp.Clock;

public final class ClockFactory implements Factory<DelayTargetRule> {
  public final Provider<Clock> clockProvider;

  public ClockFactory(Provider<Clock> clockProvider) {
    this.clockProvider = clockProvider;
  }

  @Override
  public DelayTargetRule get() {
    return new DelayTargetRule(clockProvider.get());
  }
}
