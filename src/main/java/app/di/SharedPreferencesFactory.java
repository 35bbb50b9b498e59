/*
 * Opens the private preferences file named "renlera" through the Context from its provider.
 * Android returns the same SharedPreferences object for a given name within one process, so each
 * get() reads and writes the same data.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
  public final ProvidersModule providersModule;

  public final Provider<Context> contextProvider;

  public SharedPreferencesFactory(ProvidersModule providersModule, Provider<Context> contextProvider) {
    this.providersModule = providersModule;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return Preconditions.checkNotNullFromProvides(contextProvider.get().getSharedPreferences("renlera", Context.MODE_PRIVATE));
  }
}
