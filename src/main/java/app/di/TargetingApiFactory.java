/*
 * Builds the TargetingService.TargetingApi interface from the Retrofit its provider gives, so its
 * requests share that Retrofit's base URL and Moshi converter. Each get() asks the provider again
 * and calls create anew.
 */
package app.di;

import app.api.TargetingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TargetingApiFactory implements Factory<TargetingService.TargetingApi> {
  public final ProvidersModule providersModule;

  public final Provider<Retrofit> retrofitProvider;

  public TargetingApiFactory(ProvidersModule providersModule, Provider<Retrofit> retrofitProvider) {
    this.providersModule = providersModule;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TargetingService.TargetingApi get() {
    return Preconditions.checkNotNullFromProvides(retrofitProvider.get().create(TargetingService.TargetingApi.class));
  }
}
