/*
 * Dagger factory that builds an OsVersionTargetRule from the TokenPair its provider returns. A new
 * rule and a fresh provider lookup happen on each get call.
 */
package app.session.presenter.factory;

import app.session.TokenPair;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataFactory implements Factory<OsVersionTargetRule> {
    public final Provider<TokenPair> tokenPairProvider;

    public DataFactory(Provider<TokenPair> tokenPairProvider) {
        this.tokenPairProvider = tokenPairProvider;
    }

    @Override
    public OsVersionTargetRule get() {
        return new OsVersionTargetRule(tokenPairProvider.get());
    }
}
