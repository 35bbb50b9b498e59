package app.chat.di;

import app.chat.repository.ChatRepository;
import app.chat.repository.SessionFinder;
import app.chat.storage.WidgetPresenter;
import app.rules.RuleHolder;
import app.settings.SettingsStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlowFactory implements Factory<StartSurveyInteractor> {
  public final Provider<SessionFinder> repositoryProvider;

  public final Provider<ChatRepository> storeProvider;

  public final Provider<SettingsStore> clockProvider;

  public final Provider<WidgetPresenter> workerProvider;

  public final Provider<RuleHolder> configProvider;

  public FlowFactory(
      Provider<SessionFinder> authRepositoryProvider,
      Provider<ChatRepository> authStoreProvider,
      Provider<SettingsStore> clockProvider,
      Provider<WidgetPresenter> authWorkerProvider,
      Provider<RuleHolder> configurationProvider) {
    this.repositoryProvider = authRepositoryProvider;
    this.storeProvider = authStoreProvider;
    this.clockProvider = clockProvider;
    this.workerProvider = authWorkerProvider;
    this.configProvider = configurationProvider;
  }

  @Override
  public StartSurveyInteractor get() {
    return new StartSurveyInteractor(
        repositoryProvider.get(),
        storeProvider.get(),
        clockProvider.get(),
        workerProvider.get(),
        configProvider.get());
  }
}
