/*
 * Dagger factory that assembles a StartSurveyInteractor from five injected collaborators: session
 * lookup, chat repository, settings, widget presenter and rule holder. Each get call asks every
 * provider for an instance and passes them to the constructor in this fixed order. Reordering the
 * constructor parameters therefore needs matching changes here.
 */
package app.chat.di;

import app.chat.repository.ChatRepository;
import app.chat.repository.SessionFinder;
import app.chat.storage.WidgetPresenter;
import app.rules.RuleHolder;
import app.settings.SettingsStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlowFactory implements Factory<StartSurveyInteractor> {
  public final Provider<SessionFinder> sessionFinderProvider;

  public final Provider<ChatRepository> chatRepositoryProvider;

  public final Provider<SettingsStore> settingsStoreProvider;

  public final Provider<WidgetPresenter> widgetPresenterProvider;

  public final Provider<RuleHolder> ruleHolderProvider;

  public FlowFactory(
      Provider<SessionFinder> sessionFinderProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<SettingsStore> settingsStoreProvider,
      Provider<WidgetPresenter> widgetPresenterProvider,
      Provider<RuleHolder> ruleHolderProvider) {
    this.sessionFinderProvider = sessionFinderProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.settingsStoreProvider = settingsStoreProvider;
    this.widgetPresenterProvider = widgetPresenterProvider;
    this.ruleHolderProvider = ruleHolderProvider;
  }

  /**
   * Providers are resolved only when get runs, not in the constructor. How each dependency is
   * scoped decides whether instances are shared between interactors.
   */
  @Override
  public StartSurveyInteractor get() {
    return new StartSurveyInteractor(
        sessionFinderProvider.get(),
        chatRepositoryProvider.get(),
        settingsStoreProvider.get(),
        widgetPresenterProvider.get(),
        ruleHolderProvider.get());
  }
}
