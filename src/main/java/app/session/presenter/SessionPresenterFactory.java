package app.session.presenter;

import app.chat.di.StartSurveyCommandInteractor;
import app.session.Session;
import app.session.presenter.factory.AppVersionTargetRule;
import app.session.presenter.factory.DelayTargetRule;
import app.session.presenter.factory.LanguageTargetRule;
import app.session.presenter.factory.NetworkTargetRule;
import app.session.presenter.factory.OsVersionTargetRule;
import app.session.presenter.factory.ScreenTargetRule;
import app.settings.SettingsStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionPresenterFactory implements Factory<SurveyTriggerInteractor> {
    public final Provider<Session> requestProvider;

    public final Provider<SettingsStore> connectionCheckerProvider;

    public final Provider<StartSurveyCommandInteractor> dispatcherProvider;

    public final Provider<ScreenTargetRule> screenTargetRuleProvider;

    public final Provider<NetworkTargetRule> networkTargetRuleProvider;

    public final Provider<LanguageTargetRule> eventTargetRuleProvider;

    public final Provider<DelayTargetRule> clockTargetRuleProvider;

    public final Provider<AppVersionTargetRule> appVersionTargetRuleProvider;

    public final Provider<OsVersionTargetRule> modelTargetRuleProvider;

    public SessionPresenterFactory(
            Provider<Session> requestProvider,
            Provider<SettingsStore> connectionCheckerProvider,
            Provider<StartSurveyCommandInteractor> dispatcherProvider,
            Provider<ScreenTargetRule> screenTargetRuleProvider,
            Provider<NetworkTargetRule> networkTargetRuleProvider,
            Provider<LanguageTargetRule> eventTargetRuleProvider,
            Provider<DelayTargetRule> clockTargetRuleProvider,
            Provider<AppVersionTargetRule> appVersionTargetRuleProvider,
            Provider<OsVersionTargetRule> modelTargetRuleProvider) {
        this.requestProvider = requestProvider;
        this.connectionCheckerProvider = connectionCheckerProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.screenTargetRuleProvider = screenTargetRuleProvider;
        this.networkTargetRuleProvider = networkTargetRuleProvider;
        this.eventTargetRuleProvider = eventTargetRuleProvider;
        this.clockTargetRuleProvider = clockTargetRuleProvider;
        this.appVersionTargetRuleProvider = appVersionTargetRuleProvider;
        this.modelTargetRuleProvider = modelTargetRuleProvider;
    }

    @Override
    public SurveyTriggerInteractor get() {
        return new SurveyTriggerInteractor(
                requestProvider.get(),
                connectionCheckerProvider.get(),
                // the interactor receives the provider itself, not an instance
                dispatcherProvider,
                screenTargetRuleProvider.get(),
                networkTargetRuleProvider.get(),
                eventTargetRuleProvider.get(),
                clockTargetRuleProvider.get(),
                appVersionTargetRuleProvider.get(),
                modelTargetRuleProvider.get());
    }
}
