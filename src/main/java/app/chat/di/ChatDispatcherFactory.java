/*
 * Dagger factory that builds a fresh StartSurveyCommandInteractor on each get call. It wraps
 * whatever CommandInteractor the injected provider returns at that moment.
 */
package app.chat.di;

import app.model.session.CommandInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatDispatcherFactory implements Factory<StartSurveyCommandInteractor> {
  public final Provider<CommandInteractor> interactorProvider;

  public ChatDispatcherFactory(Provider<CommandInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public StartSurveyCommandInteractor get() {
    return new StartSurveyCommandInteractor(interactorProvider.get());
  }
}
