/*
 * Builds a new Moshi on each get() with three project adapters and then KotlinJsonAdapterFactory.
 * Moshi consults adapters in the order they are added, so the date, zoned date and properties
 * adapters win over the reflection-based Kotlin adapter for the types they handle.
 */
package app.di;

import app.renlera.sdk.repository.adapter.JsonDateAdapter;
import app.renlera.sdk.repository.adapter.JsonPropertiesAdapter;
import app.renlera.sdk.repository.adapter.JsonZonedDateAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

public final class MoshiFactory implements Factory<Moshi> {
  public final AppModule appModule;

  public MoshiFactory(AppModule appModule) {
    this.appModule = appModule;
  }

  @Override
  public Moshi get() {
    return Preconditions.checkNotNullFromProvides(new Moshi.Builder()
        .add(new JsonDateAdapter())
        .add(new JsonZonedDateAdapter())
        .add(new JsonPropertiesAdapter())
        .add(new KotlinJsonAdapterFactory())
        .build());
  }
}
