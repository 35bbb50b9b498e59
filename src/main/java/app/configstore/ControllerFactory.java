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
    public final Provider<SettingsStore> userRepository;

    public final Provider<Session> imageLoader;

    public final Provider<RuleResolver> appDatabase;

    public final Provider<Logger> errorReporter;

    public final Provider<AppConfig> appConfig;

    public final Provider<FlagStore> preferences;

    public final Provider<IdentityInteractor> apiRepository;

    public ControllerFactory(Provider<SettingsStore> userRepository,
            Provider<Session> imageLoader, Provider<RuleResolver> appDatabase,
            Provider<Logger> errorReporter, Provider<AppConfig> appConfig,
            Provider<FlagStore> preferences, Provider<IdentityInteractor> apiRepository) {
        this.userRepository = userRepository;
        this.imageLoader = imageLoader;
        this.appDatabase = appDatabase;
        this.errorReporter = errorReporter;
        this.appConfig = appConfig;
        this.preferences = preferences;
        this.apiRepository = apiRepository;
    }

    @Override
    public ConfigUpdater get() {
        return new ConfigUpdater(userRepository.get(), imageLoader.get(), appDatabase.get(), errorReporter.get(), appConfig.get(), preferences.get(), apiRepository.get());
    }
}
