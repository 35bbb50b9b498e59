/*
 * Assembles a ConfigUpdater for injection from seven providers: settings store, session, rule
 * resolver, logger, app config, flag store and identity interactor. The providers are only stored
 * at construction and resolved when get runs, so building this factory creates none of the
 * dependencies.
 */
package app.configstore;

import app.data.repository.IdentityInteractor;
import app.feature.settings.AppConfig;
import app.logging.Logger;
import app.session.Session;
import app.settings.FlagStore;
import app.settings.RuleResolver;
import app.settings.SettingsStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ControllerFactory implements Factory<ConfigUpdater> {
    public final Provider<SettingsStore> settingsStore;

    /**
     * This Session is the app.session type imported above, not the Session class in app.di.module.
     */
    public final Provider<Session> session;

    public final Provider<RuleResolver> ruleResolver;

    public final Provider<Logger> logger;

    public final Provider<AppConfig> appConfig;

    public final Provider<FlagStore> flagStore;

    public final Provider<IdentityInteractor> identityInteractor;

    public ControllerFactory(Provider<SettingsStore> settingsStore,
            Provider<Session> session, Provider<RuleResolver> ruleResolver,
            Provider<Logger> logger, Provider<AppConfig> appConfig,
            Provider<FlagStore> flagStore, Provider<IdentityInteractor> identityInteractor) {
        this.settingsStore = settingsStore;
        this.session = session;
        this.ruleResolver = ruleResolver;
        this.logger = logger;
        this.appConfig = appConfig;
        this.flagStore = flagStore;
        this.identityInteractor = identityInteractor;
    }

    @Override
    public ConfigUpdater get() {
        // Resolves every provider in the order the ConfigUpdater constructor takes them and builds
        // a new ConfigUpdater on each call; nothing is cached in this factory.
        return new ConfigUpdater(settingsStore.get(), session.get(), ruleResolver.get(), logger.get(), appConfig.get(), flagStore.get(), identityInteractor.get());
    }
}
