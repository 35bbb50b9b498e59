package app.session.presenter.factory;

import app.session.TokenPair;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModelFactory implements Factory<AppVersionTargetRule> {
  public final Provider<TokenPair> dataProvider;

  public ModelFactory(Provider<TokenPair> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public AppVersionTargetRule get() {
    return new AppVersionTargetRule(dataProvider.get());
  }
}
