/*
 * Builds a CommandInteractor from eight dependencies supplied as providers, resolving all of them
 * only when get() is called. DaggerAppComponent wraps this factory in DoubleCheck and installs it
 * as the delegate of its CommandInteractor DelegateFactory, so in that graph get() runs once per
 * component.
 */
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

/**
 * A Dagger Factory: constructing it is cheap and does no resolution, so it can be created before
 * its consumers exist.
 */
public final class SessionFactory implements Factory<CommandInteractor> {
  public final Provider<CommandQueue> commandQueueProvider;

  public final Provider<ConfigUpdater> configUpdaterProvider;

  public final Provider<StartSurveyInteractor> startSurveyInteractorProvider;

  public final Provider<IdentityInteractor> identityInteractorProvider;

  public final Provider<SurveyTriggerInteractor> surveyTriggerInteractorProvider;

  public final Provider<TargetSyncer> targetSyncerProvider;

  public final Provider<TrackingEventRecorder> trackingEventRecorderProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * Only stores the providers, which lets DaggerAppComponent create this factory after the
   * providers that already captured the empty delegate.
   */
  public SessionFactory(Provider<CommandQueue> commandQueueProvider,
      Provider<ConfigUpdater> configUpdaterProvider, Provider<StartSurveyInteractor> startSurveyInteractorProvider,
      Provider<IdentityInteractor> identityInteractorProvider, Provider<SurveyTriggerInteractor> surveyTriggerInteractorProvider,
      Provider<TargetSyncer> targetSyncerProvider, Provider<TrackingEventRecorder> trackingEventRecorderProvider,
      Provider<Logger> loggerProvider) {
    this.commandQueueProvider = commandQueueProvider;
    this.configUpdaterProvider = configUpdaterProvider;
    this.startSurveyInteractorProvider = startSurveyInteractorProvider;
    this.identityInteractorProvider = identityInteractorProvider;
    this.surveyTriggerInteractorProvider = surveyTriggerInteractorProvider;
    this.targetSyncerProvider = targetSyncerProvider;
    this.trackingEventRecorderProvider = trackingEventRecorderProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CommandInteractor get() {
    // Calls get() on all eight providers, in argument order, each time this method runs; whether
    // an argument is shared or fresh depends on the caller's wrapping, such as the memoized
    // CommandQueue versus the unmemoized Logger in DaggerAppComponent.
    return new CommandInteractor(commandQueueProvider.get(), configUpdaterProvider.get(), startSurveyInteractorProvider.get(), identityInteractorProvider.get(), surveyTriggerInteractorProvider.get(), targetSyncerProvider.get(), trackingEventRecorderProvider.get(), loggerProvider.get());
  }
}
