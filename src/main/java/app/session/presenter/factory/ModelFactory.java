/*
 * Dagger factory that builds an AppVersionTargetRule from the TokenPair its provider returns,
 * requesting the pair anew on every get call.
 */
package app.session.presenter.factory;

import app.session.TokenPair;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModelFactory implements Factory<AppVersionTargetRule> {
  public final Provider<TokenPair> tokenPairProvider;

  public ModelFactory(Provider<TokenPair> tokenPairProvider) {
    this.tokenPairProvider = tokenPairProvider;
  }

  @Override
  public AppVersionTargetRule get() {
    return new AppVersionTargetRule(tokenPairProvider.get());
  }
}
