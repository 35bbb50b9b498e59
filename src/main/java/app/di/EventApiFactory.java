/*
 * Builds the EventService.EventApi interface from the Retrofit its provider gives, so its requests
 * share that Retrofit's base URL and converter. Each get() asks the provider again and calls
 * create anew.
 */
package app.di;

import app.api.EventService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EventApiFactory implements Factory<EventService.EventApi> {
  public final ProvidersModule providersModule;

  public final Provider<Retrofit> retrofitProvider;

  public EventApiFactory(ProvidersModule providersModule, Provider<Retrofit> retrofitProvider) {
    this.providersModule = providersModule;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EventService.EventApi get() {
    return Preconditions.checkNotNullFromProvides(retrofitProvider.get().create(EventService.EventApi.class));
  }
}
