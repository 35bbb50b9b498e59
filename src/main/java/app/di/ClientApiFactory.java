/*
 * Builds the ClientService.ClientApi interface from the Retrofit its provider gives, so its
 * requests share that Retrofit's base URL and Moshi converter. Each get() asks the provider again
 * and calls create anew.
 */
package app.di;

import app.api.ClientService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ClientApiFactory implements Factory<ClientService.ClientApi> {
  public final ProvidersModule providersModule;

  public final Provider<Retrofit> retrofitProvider;

  public ClientApiFactory(ProvidersModule providersModule, Provider<Retrofit> retrofitProvider) {
    this.providersModule = providersModule;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ClientService.ClientApi get() {
    return Preconditions.checkNotNullFromProvides(retrofitProvider.get().create(ClientService.ClientApi.class));
  }
}
