package app.di.module;

import android.content.Context;

import app.api.ClientService;
import app.settings.SettingsStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalStoreFactory implements Factory<LocalStore> {
    public final Provider<Context> context;

    public final Provider<ClientService> authModule;

    public final Provider<SettingsStore> userRepository;

    public LocalStoreFactory(Provider<Context> context, Provider<ClientService> authModule,
            Provider<SettingsStore> userRepository) {
        this.context = context;
        this.authModule = authModule;
        this.userRepository = userRepository;
    }

    @Override
    public LocalStore get() {
        return new LocalStore(context.get(), authModule.get(), userRepository.get());
    }
}
