/*
 * Dagger factory that assembles a SurveyTriggerInteractor from the session, settings, a
 * start-survey command provider and six targeting rules: screen, network, language, delay, app
 * version and OS version. Each get call resolves the session, the settings and every rule provider
 * once, in constructor order, and hands the results to a new interactor. The start-survey command
 * dependency is the exception: its Provider is passed through untouched, so the interactor decides
 * when, and how often, to obtain a command instance.
 */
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
    public final Provider<Session> sessionProvider;

    public final Provider<SettingsStore> settingsStoreProvider;

    /**
     * Kept as a Provider rather than resolved here, which lets the interactor create command
     * instances lazily or repeatedly.
     */
    public final Provider<StartSurveyCommandInteractor> startSurveyCommandInteractorProvider;

    public final Provider<ScreenTargetRule> screenTargetRuleProvider;

    public final Provider<NetworkTargetRule> networkTargetRuleProvider;

    public final Provider<LanguageTargetRule> languageTargetRuleProvider;

    public final Provider<DelayTargetRule> delayTargetRuleProvider;

    public final Provider<AppVersionTargetRule> appVersionTargetRuleProvider;

    public final Provider<OsVersionTargetRule> osVersionTargetRuleProvider;

    /**
     * Only stores the nine providers; no dependency is created until get runs.
     */
    public SessionPresenterFactory(
            Provider<Session> sessionProvider,
            Provider<SettingsStore> settingsStoreProvider,
            Provider<StartSurveyCommandInteractor> startSurveyCommandInteractorProvider,
            Provider<ScreenTargetRule> screenTargetRuleProvider,
            Provider<NetworkTargetRule> networkTargetRuleProvider,
            Provider<LanguageTargetRule> languageTargetRuleProvider,
            Provider<DelayTargetRule> delayTargetRuleProvider,
            Provider<AppVersionTargetRule> appVersionTargetRuleProvider,
            Provider<OsVersionTargetRule> osVersionTargetRuleProvider) {
        this.sessionProvider = sessionProvider;
        this.settingsStoreProvider = settingsStoreProvider;
        this.startSurveyCommandInteractorProvider = startSurveyCommandInteractorProvider;
        this.screenTargetRuleProvider = screenTargetRuleProvider;
        this.networkTargetRuleProvider = networkTargetRuleProvider;
        this.languageTargetRuleProvider = languageTargetRuleProvider;
        this.delayTargetRuleProvider = delayTargetRuleProvider;
        this.appVersionTargetRuleProvider = appVersionTargetRuleProvider;
        this.osVersionTargetRuleProvider = osVersionTargetRuleProvider;
    }

    @Override
    public SurveyTriggerInteractor get() {
        // Each get asks the providers again, so whether rules are shared between interactors
        // depends on how their providers are scoped.
        return new SurveyTriggerInteractor(
                sessionProvider.get(),
                settingsStoreProvider.get(),
                // the interactor receives the provider itself, not an instance
                startSurveyCommandInteractorProvider,
                screenTargetRuleProvider.get(),
                networkTargetRuleProvider.get(),
                languageTargetRuleProvider.get(),
                delayTargetRuleProvider.get(),
                appVersionTargetRuleProvider.get(),
                osVersionTargetRuleProvider.get());
    }
}
