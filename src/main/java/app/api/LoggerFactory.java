/*
 * Supplies ResponseService instances for injection, building a new ResponseService around a
 * ResponseApi fetched from the provider on each get call.
 */
package app.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoggerFactory implements Factory<ResponseService> {
    public final Provider<ResponseService.ResponseApi> responseApiProvider;

    public LoggerFactory(Provider<ResponseService.ResponseApi> responseApiProvider) {
        this.responseApiProvider = responseApiProvider;
    }

    @Override
    public ResponseService get() {
        return new ResponseService(responseApiProvider.get());
    }
}
