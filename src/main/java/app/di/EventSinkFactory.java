/*
 * Returns the Callback from its provider as the EventSink, unchanged. Whether callers share one
 * instance depends on that provider, and a null result throws a NullPointerException.
 */
package app.di;

import app.di.module.Callback;
import app.sink.EventSink;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventSinkFactory implements Factory<EventSink> {
  public final ProvidersModule providersModule;

  public final Provider<Callback> callbackProvider;

  public EventSinkFactory(ProvidersModule providersModule, Provider<Callback> callbackProvider) {
    this.providersModule = providersModule;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public EventSink get() {
    return Preconditions.checkNotNullFromProvides(callbackProvider.get());
  }
}
