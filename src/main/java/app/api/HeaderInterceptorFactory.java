package app.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeaderInterceptorFactory implements Factory<RespondentService> {
    public final Provider<RespondentService.RespondentApi> headerInterceptorBuilder;

    public HeaderInterceptorFactory(Provider<RespondentService.RespondentApi> headerInterceptorBuilder) {
        this.headerInterceptorBuilder = headerInterceptorBuilder;
    }

    @Override
    public RespondentService get() {
        return new RespondentService(headerInterceptorBuilder.get());
    }
}
