/*
 * Returns the Clock2 from its provider as the SettingsStore, so settings live only in memory.
 * Whether every caller sees the same values depends on that provider handing out one shared
 * instance.
 */
package app.di;

import app.di.module.Clock2;
import app.settings.SettingsStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsStoreFactory implements Factory<SettingsStore> {
  public final ProvidersModule providersModule;

  public final Provider<Clock2> clockProvider;

  public SettingsStoreFactory(ProvidersModule providersModule, Provider<Clock2> clockProvider) {
    this.providersModule = providersModule;
    this.clockProvider = clockProvider;
  }

  @Override
  public SettingsStore get() {
    return Preconditions.checkNotNullFromProvides(clockProvider.get());
  }
}
