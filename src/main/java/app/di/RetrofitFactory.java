/*
 * Builds a Retrofit whose base URL is ProvidersModule.apiUrl and whose body converter comes from
 * ConverterFactory. The API factories in this package create their interfaces from it. Retrofit's
 * baseUrl throws IllegalArgumentException if the URL is malformed or its path does not end in a
 * slash.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class RetrofitFactory implements Factory<Retrofit> {
  public final ProvidersModule providersModule;

  public final Provider<MoshiConverterFactory> converterFactoryProvider;

  public RetrofitFactory(ProvidersModule providersModule, Provider<MoshiConverterFactory> converterFactoryProvider) {
    this.providersModule = providersModule;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    return Preconditions.checkNotNullFromProvides(new Retrofit.Builder()
        .baseUrl(providersModule.apiUrl)
        .addConverterFactory(converterFactoryProvider.get())
        .build());
  }
}
