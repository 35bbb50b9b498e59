package app.di;

import app.survey.internal.logging.SdkLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiClientFactory implements Factory<SdkLogger> {
  public final ProvidersModule providersModule;

  public ApiClientFactory(ProvidersModule providersModule) {
    this.providersModule = providersModule;
  }

  @Override
  public SdkLogger get() {
    return Preconditions.checkNotNullFromProvides(new SdkLogger(providersModule.context));
  }
}
