/*
 * Builds the ResponseService.ResponseApi interface from the Retrofit its provider gives, so its
 * requests share that Retrofit's base URL and Moshi converter. Each get() asks the provider again
 * and calls create anew.
 */
package app.di;

import app.api.ResponseService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ResponseApiFactory implements Factory<ResponseService.ResponseApi> {
  public final ProvidersModule providersModule;

  public final Provider<Retrofit> retrofitProvider;

  public ResponseApiFactory(ProvidersModule providersModule, Provider<Retrofit> retrofitProvider) {
    this.providersModule = providersModule;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ResponseService.ResponseApi get() {
    return Preconditions.checkNotNullFromProvides(retrofitProvider.get().create(ResponseService.ResponseApi.class));
  }
}
