/*
 * Returns the PreferenceStore from its provider as the FlagStore, unchanged. Nothing is built
 * here, so whether callers share one instance depends on that provider, and a null result throws a
 * NullPointerException.
 */
package app.di;

import app.di.module.PreferenceStore;
import app.settings.FlagStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlagStoreFactory implements Factory<FlagStore> {
  public final ProvidersModule providersModule;

  public final Provider<PreferenceStore> preferenceStoreProvider;

  public FlagStoreFactory(ProvidersModule providersModule, Provider<PreferenceStore> preferenceStoreProvider) {
    this.providersModule = providersModule;
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  @Override
  public FlagStore get() {
    return Preconditions.checkNotNullFromProvides(preferenceStoreProvider.get());
  }
}
