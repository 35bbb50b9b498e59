/*
 * Asks the Moshi from its provider for a JsonAdapter of JsonSendLive. That adapter therefore uses
 * whichever date and properties adapters MoshiFactory registered, and get() asks for it again on
 * each call.
 */
package app.di;

import app.model2.JsonSendLive;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

public final class LoginRequestAdapterFactory implements Factory<JsonAdapter<JsonSendLive>> {
  public final AppModule appModule;

  public final Provider<Moshi> moshiProvider;

  public LoginRequestAdapterFactory(AppModule appModule, Provider<Moshi> moshiProvider) {
    this.appModule = appModule;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public JsonAdapter<JsonSendLive> get() {
    return Preconditions.checkNotNullFromProvides(moshiProvider.get().adapter(JsonSendLive.class));
  }
}
