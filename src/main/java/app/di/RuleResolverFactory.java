/*
 * Returns the ResourceLoader from its provider as the RuleResolver, unchanged. Nothing is built
 * here, so whether callers share one instance depends on that provider, and a null result throws a
 * NullPointerException.
 */
package app.di;

import app.di.module.ResourceLoader;
import app.settings.RuleResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RuleResolverFactory implements Factory<RuleResolver> {
  public final ProvidersModule providersModule;

  public final Provider<ResourceLoader> resourceLoaderProvider;

  public RuleResolverFactory(ProvidersModule providersModule, Provider<ResourceLoader> resourceLoaderProvider) {
    this.providersModule = providersModule;
    this.resourceLoaderProvider = resourceLoaderProvider;
  }

  @Override
  public RuleResolver get() {
    return Preconditions.checkNotNullFromProvides(resourceLoaderProvider.get());
  }
}
