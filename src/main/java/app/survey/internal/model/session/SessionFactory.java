package app.survey.internal.model.session;

import app.chat.di.StartSurveyInteractor;
import app.data.repository.IdentityInteractor;
import app.configstore.ConfigUpdater;
import app.logging.Logger;
import app.model.CommandQueue;
import app.model.session.CommandInteractor;
import app.session.presenter.SurveyTriggerInteractor;
import app.session.presenter.TargetSyncer;
import app.di2.TrackingEventRecorder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionFactory implements Factory<CommandInteractor> {
  public final Provider<CommandQueue> modelProvider;

  public final Provider<ConfigUpdater> storageProvider;

  public final Provider<StartSurveyInteractor> clockProvider;

  public final Provider<IdentityInteractor> eventProvider;

  public final Provider<SurveyTriggerInteractor> profileProvider;

  public final Provider<TargetSyncer> configProvider;

  public final Provider<TrackingEventRecorder> networkProvider;

  public final Provider<Logger> trackerProvider;

  public SessionFactory(Provider<CommandQueue> modelProvider,
      Provider<ConfigUpdater> storageProvider, Provider<StartSurveyInteractor> clockProvider,
      Provider<IdentityInteractor> eventProvider, Provider<SurveyTriggerInteractor> profileProvider,
      Provider<TargetSyncer> configProvider, Provider<TrackingEventRecorder> networkProvider,
      Provider<Logger> trackerProvider) {
    this.modelProvider = modelProvider;
    this.storageProvider = storageProvider;
    this.clockProvider = clockProvider;
    this.eventProvider = eventProvider;
    this.profileProvider = profileProvider;
    this.configProvider = configProvider;
    this.networkProvider = networkProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public CommandInteractor get() {
    return new CommandInteractor(modelProvider.get(), storageProvider.get(), clockProvider.get(), eventProvider.get(), profileProvider.get(), configProvider.get(), networkProvider.get(), trackerProvider.get());
  }
}
