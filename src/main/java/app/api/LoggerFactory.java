package app.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoggerFactory implements Factory<ResponseService> {
    public final Provider<ResponseService.ResponseApi> loggerBuilder;

    public LoggerFactory(Provider<ResponseService.ResponseApi> loggerBuilder) {
        this.loggerBuilder = loggerBuilder;
    }

    @Override
    public ResponseService get() {
        return new ResponseService(loggerBuilder.get());
    }
}
