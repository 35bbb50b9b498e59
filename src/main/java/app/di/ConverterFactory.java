/*
 * Wraps the Moshi from its provider in a Retrofit MoshiConverterFactory, so request and response
 * bodies go through Moshi's registered adapters. RetrofitFactory adds this converter to the
 * Retrofit it builds.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.squareup.moshi.Moshi;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class ConverterFactory implements Factory<MoshiConverterFactory> {
  public final AppModule appModule;

  public final Provider<Moshi> moshiProvider;

  public ConverterFactory(AppModule appModule, Provider<Moshi> moshiProvider) {
    this.appModule = appModule;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public MoshiConverterFactory get() {
    return Preconditions.checkNotNullFromProvides(MoshiConverterFactory.create(moshiProvider.get()));
  }
}
