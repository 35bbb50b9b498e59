package app.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthModuleFactory implements Factory<ClientService> {
    public final Provider<ClientService.ClientApi> authConfig;

    public AuthModuleFactory(Provider<ClientService.ClientApi> authConfig) {
        this.authConfig = authConfig;
    }

    @Override
    public ClientService get() {
        return new ClientService(authConfig.get());
    }
}
