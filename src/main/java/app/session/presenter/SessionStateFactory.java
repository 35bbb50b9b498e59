package app.session.presenter;

import app.logging.Logger;
import app.session.Resolver;
import app.session.Session;
import app.settings.RuleResolver;
import app.settings.SettingsStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionStateFactory implements Factory<TargetSyncer> {
    public final Provider<SettingsStore> configProvider;

    public final Provider<Session> requestProvider;

    public final Provider<RuleResolver> accountProvider;

    public final Provider<Resolver> repositoryProvider;

    public final Provider<Logger> loggerProvider;

    public SessionStateFactory(
            Provider<SettingsStore> configProvider,
            Provider<Session> requestProvider,
            Provider<RuleResolver> accountProvider,
            Provider<Resolver> repositoryProvider,
            Provider<Logger> loggerProvider) {
        this.configProvider = configProvider;
        this.requestProvider = requestProvider;
        this.accountProvider = accountProvider;
        this.repositoryProvider = repositoryProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public TargetSyncer get() {
        return new TargetSyncer(
                configProvider.get(),
                requestProvider.get(),
                accountProvider.get(),
                repositoryProvider.get(),
                loggerProvider.get());
    }
}
