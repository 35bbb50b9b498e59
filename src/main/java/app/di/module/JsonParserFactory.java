/*
 * Supplies JsonParser instances for injection, built from a ResponseService, the settings store, a
 * logger and a Moshi instance. Each provider is held unresolved until get, which resolves all four
 * in constructor order and returns a new JsonParser every time.
 */
package app.di.module;

import com.squareup.moshi.Moshi;

import app.api.ResponseService;
import app.logging.Logger;
import app.settings.SettingsStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JsonParserFactory implements Factory<JsonParser> {
    public final Provider<ResponseService> responseService;

    public final Provider<SettingsStore> settingsStore;

    public final Provider<Logger> logger;

    public final Provider<Moshi> moshi;

    public JsonParserFactory(Provider<ResponseService> responseService,
            Provider<SettingsStore> settingsStore, Provider<Logger> logger,
            Provider<Moshi> moshi) {
        this.responseService = responseService;
        this.settingsStore = settingsStore;
        this.logger = logger;
        this.moshi = moshi;
    }

    @Override
    public JsonParser get() {
        return new JsonParser(responseService.get(), settingsStore.get(), logger.get(), moshi.get());
    }
}
