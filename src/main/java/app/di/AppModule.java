/*
 * Empty Dagger module that DaggerAppComponent passes to the Moshi and JSON adapter factories.
 */
package app.di;

import dagger.Module;

@Module
public final class AppModule {
}
