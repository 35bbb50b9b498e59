/*
 * Asks the Moshi from its provider for a JsonAdapter of JsonLiveResponseMessage. The adapter
 * therefore uses the date and properties adapters MoshiFactory registered ahead of the Kotlin
 * reflection factory.
 */
package app.di;

import app.model2.JsonLiveResponseMessage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

public final class ProfileResponseAdapterFactory implements Factory<JsonAdapter<JsonLiveResponseMessage>> {
  public final AppModule appModule;

  public final Provider<Moshi> moshiProvider;

  public ProfileResponseAdapterFactory(AppModule appModule, Provider<Moshi> moshiProvider) {
    this.appModule = appModule;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public JsonAdapter<JsonLiveResponseMessage> get() {
    return Preconditions.checkNotNullFromProvides(moshiProvider.get().adapter(JsonLiveResponseMessage.class));
  }
}
