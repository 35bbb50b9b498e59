/*
 * Builds a new OkHttpClient on each get() with a three-second read timeout; other settings keep
 * the OkHttp defaults, and the stored module is never read.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  public final ProvidersModule providersModule;

  public OkHttpClientFactory(ProvidersModule providersModule) {
    this.providersModule = providersModule;
  }

  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNullFromProvides(new OkHttpClient.Builder()
        .readTimeout(3L, TimeUnit.SECONDS).build());
  }
}
