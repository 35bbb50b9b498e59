package app.di.module;

import com.squareup.moshi.Moshi;

import app.api.ResponseService;
import app.logging.Logger;
import app.settings.SettingsStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JsonParserFactory implements Factory<JsonParser> {
    public final Provider<ResponseService> logger;

    public final Provider<SettingsStore> userRepository;

    public final Provider<Logger> errorReporter;

    public final Provider<Moshi> moshi;

    public JsonParserFactory(Provider<ResponseService> logger,
            Provider<SettingsStore> userRepository, Provider<Logger> errorReporter,
            Provider<Moshi> moshi) {
        this.logger = logger;
        this.userRepository = userRepository;
        this.errorReporter = errorReporter;
        this.moshi = moshi;
    }

    @Override
    public JsonParser get() {
        return new JsonParser(logger.get(), userRepository.get(), errorReporter.get(), moshi.get());
    }
}
