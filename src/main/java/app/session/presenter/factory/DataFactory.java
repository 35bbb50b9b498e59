package app.session.presenter.factory;

import app.session.TokenPair;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataFactory implements Factory<OsVersionTargetRule> {
    public final Provider<TokenPair> stateProvider;

    public DataFactory(Provider<TokenPair> stateProvider) {
        this.stateProvider = stateProvider;
    }

    @Override
    public OsVersionTargetRule get() {
        return new OsVersionTargetRule(stateProvider.get());
    }
}
