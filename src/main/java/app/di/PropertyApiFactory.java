/*
 * Builds the PropertyService.PropertyApi interface from the Retrofit its provider gives, so its
 * requests share that Retrofit's base URL from ProvidersModule and its Moshi converter. Each get()
 * calls create anew.
 */
package app.di;

import app.api.PropertyService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PropertyApiFactory implements Factory<PropertyService.PropertyApi> {
  public final ProvidersModule providersModule;

  public final Provider<Retrofit> retrofitProvider;

  public PropertyApiFactory(ProvidersModule providersModule, Provider<Retrofit> retrofitProvider) {
    this.providersModule = providersModule;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PropertyService.PropertyApi get() {
    return Preconditions.checkNotNullFromProvides(retrofitProvider.get().create(PropertyService.PropertyApi.class));
  }
}
