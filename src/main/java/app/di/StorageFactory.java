/*
 * Supplies the ChatDispatcher binding as a new SurveyWidgetController and ignores the stored
 * ProvidersModule.
 */
package app.di;

import app.chat.callback.ChatDispatcher;
import app.chat.callback.SurveyWidgetController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StorageFactory implements Factory<ChatDispatcher> {
  public final ProvidersModule providersModule;

  public StorageFactory(ProvidersModule providersModule) {
    this.providersModule = providersModule;
  }

  @Override
  public ChatDispatcher get() {
    // Creates a controller on every get(); DaggerAppComponent wraps this factory in DoubleCheck,
    // so a component holds only one.
    return Preconditions.checkNotNullFromProvides(new SurveyWidgetController());
  }
}
