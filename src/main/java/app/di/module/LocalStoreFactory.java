/*
 * Supplies LocalStore instances for injection from an Android Context, a ClientService and the
 * settings store. The providers are resolved only inside get, and each call produces a separate
 * LocalStore.
 */
package app.di.module;

import android.content.Context;

import app.api.ClientService;
import app.settings.SettingsStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalStoreFactory implements Factory<LocalStore> {
    public final Provider<Context> context;

    public final Provider<ClientService> clientService;

    public final Provider<SettingsStore> settingsStore;

    public LocalStoreFactory(Provider<Context> context, Provider<ClientService> clientService,
            Provider<SettingsStore> settingsStore) {
        this.context = context;
        this.clientService = clientService;
        this.settingsStore = settingsStore;
    }

    @Override
    public LocalStore get() {
        return new LocalStore(context.get(), clientService.get(), settingsStore.get());
    }
}
