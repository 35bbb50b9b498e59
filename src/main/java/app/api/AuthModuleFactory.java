/*
 * Supplies ClientService instances for injection; each get call pulls a ClientApi from the held
 * provider and constructs a fresh ClientService around it.
 */
package app.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthModuleFactory implements Factory<ClientService> {
    public final Provider<ClientService.ClientApi> clientApiProvider;

    public AuthModuleFactory(Provider<ClientService.ClientApi> clientApiProvider) {
        this.clientApiProvider = clientApiProvider;
    }

    @Override
    public ClientService get() {
        return new ClientService(clientApiProvider.get());
    }
}
