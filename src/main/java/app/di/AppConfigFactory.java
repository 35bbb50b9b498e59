/*
 * Returns the LocalStore from its provider as the app's AppConfig, without wrapping it.
 * Preconditions.checkNotNullFromProvides throws a NullPointerException if that provider gives
 * null.
 */
package app.di;

import app.di.module.LocalStore;
import app.feature.settings.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppConfigFactory implements Factory<AppConfig> {
  public final ProvidersModule providersModule;

  public final Provider<LocalStore> localStoreProvider;

  public AppConfigFactory(ProvidersModule providersModule, Provider<LocalStore> localStoreProvider) {
    this.providersModule = providersModule;
    this.localStoreProvider = localStoreProvider;
  }

  @Override
  public AppConfig get() {
    return Preconditions.checkNotNullFromProvides(localStoreProvider.get());
  }
}
