/*
 * Returns the Parser from its provider as the TokenPair, unchanged. Whether callers share one
 * instance depends on that provider, and a null result throws a NullPointerException.
 */
package app.di;

import app.di.module.Parser;
import app.session.TokenPair;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TokenPairFactory implements Factory<TokenPair> {
  public final ProvidersModule providersModule;

  public final Provider<Parser> parserProvider;

  public TokenPairFactory(ProvidersModule providersModule, Provider<Parser> parserProvider) {
    this.providersModule = providersModule;
    this.parserProvider = parserProvider;
  }

  @Override
  public TokenPair get() {
    return Preconditions.checkNotNullFromProvides(parserProvider.get());
  }
}
