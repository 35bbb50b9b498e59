/*
 * Returns the Syncer from its provider as the RemoteSource, unchanged. Whether callers share one
 * instance depends on that provider, and a null result throws a NullPointerException.
 */
package app.di;

import app.data.remote.RemoteSource;
import app.di.module.Syncer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteSourceFactory implements Factory<RemoteSource> {
  public final ProvidersModule providersModule;

  public final Provider<Syncer> syncerProvider;

  public RemoteSourceFactory(ProvidersModule providersModule, Provider<Syncer> syncerProvider) {
    this.providersModule = providersModule;
    this.syncerProvider = syncerProvider;
  }

  @Override
  public RemoteSource get() {
    return Preconditions.checkNotNullFromProvides(syncerProvider.get());
  }
}
