/*
 * Returns the Context that ProvidersModule took from Renlera when it was built, so each get()
 * hands out that same object.
 */
package app.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
  public final ProvidersModule providersModule;

  public ContextFactory(ProvidersModule providersModule) {
    this.providersModule = providersModule;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNullFromProvides(providersModule.context);
  }
}
