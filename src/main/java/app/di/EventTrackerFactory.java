/*
 * Returns the Screen from its provider as the EventTracker, unchanged. Whether callers share one
 * instance depends on that provider, and a null result throws a NullPointerException.
 */
package app.di;

import app.data.remote.EventTracker;
import app.di.module.Screen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventTrackerFactory implements Factory<EventTracker> {
  public final ProvidersModule providersModule;

  public final Provider<Screen> screenProvider;

  public EventTrackerFactory(ProvidersModule providersModule, Provider<Screen> screenProvider) {
    this.providersModule = providersModule;
    this.screenProvider = screenProvider;
  }

  @Override
  public EventTracker get() {
    return Preconditions.checkNotNullFromProvides(screenProvider.get());
  }
}
