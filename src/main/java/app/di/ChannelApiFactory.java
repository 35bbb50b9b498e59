/*
 * Builds the ChannelService.ChannelApi interface from the Retrofit its provider gives, so its
 * requests use that Retrofit's base URL and Moshi converter. Each get() asks the provider again
 * and calls create anew.
 */
package app.di;

import app.api.ChannelService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ChannelApiFactory implements Factory<ChannelService.ChannelApi> {
  public final ProvidersModule providersModule;

  public final Provider<Retrofit> retrofitProvider;

  public ChannelApiFactory(ProvidersModule providersModule, Provider<Retrofit> retrofitProvider) {
    this.providersModule = providersModule;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChannelService.ChannelApi get() {
    return Preconditions.checkNotNullFromProvides(retrofitProvider.get().create(ChannelService.ChannelApi.class));
  }
}
