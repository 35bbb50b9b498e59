/*
 * Returns the Observer from its provider as the Resolver, unchanged. Whether callers share one
 * instance depends on that provider, and a null result throws a NullPointerException.
 */
package app.di;

import app.di.module.Observer;
import app.session.Resolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResolverFactory implements Factory<Resolver> {
  public final ProvidersModule providersModule;

  public final Provider<Observer> observerProvider;

  public ResolverFactory(ProvidersModule providersModule, Provider<Observer> observerProvider) {
    this.providersModule = providersModule;
    this.observerProvider = observerProvider;
  }

  @Override
  public Resolver get() {
    return Preconditions.checkNotNullFromProvides(observerProvider.get());
  }
}
