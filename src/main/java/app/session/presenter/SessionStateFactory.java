/*
 * Dagger factory that builds a TargetSyncer from the settings, the session, a rule resolver, a
 * resolver and a logger. The constructor only stores the five providers. Each get call requests
 * one instance from each, in constructor order, and passes them to a fresh TargetSyncer.
 */
package app.session.presenter;

import app.logging.Logger;
import app.session.Resolver;
import app.session.Session;
import app.settings.RuleResolver;
import app.settings.SettingsStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionStateFactory implements Factory<TargetSyncer> {
    public final Provider<SettingsStore> settingsStoreProvider;

    public final Provider<Session> sessionProvider;

    public final Provider<RuleResolver> ruleResolverProvider;

    public final Provider<Resolver> resolverProvider;

    public final Provider<Logger> loggerProvider;

    public SessionStateFactory(
            Provider<SettingsStore> settingsStoreProvider,
            Provider<Session> sessionProvider,
            Provider<RuleResolver> ruleResolverProvider,
            Provider<Resolver> resolverProvider,
            Provider<Logger> loggerProvider) {
        this.settingsStoreProvider = settingsStoreProvider;
        this.sessionProvider = sessionProvider;
        this.ruleResolverProvider = ruleResolverProvider;
        this.resolverProvider = resolverProvider;
        this.loggerProvider = loggerProvider;
    }

    /**
     * Every call yields a new TargetSyncer; any sharing of its dependencies comes from how their
     * providers are scoped.
     */
    @Override
    public TargetSyncer get() {
        return new TargetSyncer(
                settingsStoreProvider.get(),
                sessionProvider.get(),
                ruleResolverProvider.get(),
                resolverProvider.get(),
                loggerProvider.get());
    }
}
