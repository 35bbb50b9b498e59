package app.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthInterceptorFactory implements Factory<PropertyService> {
    public final Provider<PropertyService.PropertyApi> authInterceptorBuilder;

    public AuthInterceptorFactory(Provider<PropertyService.PropertyApi> authInterceptorBuilder) {
        this.authInterceptorBuilder = authInterceptorBuilder;
    }

    @Override
    public PropertyService get() {
        return new PropertyService(authInterceptorBuilder.get());
    }
}
