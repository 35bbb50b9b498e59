/*
 * Supplies the Logger binding by wrapping the module's renlera field in a new Logger on each
 * get().
 */
package app.di;

import app.logging.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiClientFactory implements Factory<Logger> {
  public final ProvidersModule providersModule;

  public ApiClientFactory(ProvidersModule providersModule) {
    this.providersModule = providersModule;
  }

  @Override
  public Logger get() {
    // DaggerAppComponent does not memoize this factory, so each consumer there gets its own
    // Logger.
    return Preconditions.checkNotNullFromProvides(new Logger(providersModule.renlera));
  }
}
