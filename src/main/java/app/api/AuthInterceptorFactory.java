/*
 * Supplies PropertyService instances for dependency injection: each get call asks the held
 * provider for a PropertyApi and wraps it in a new PropertyService.
 */
package app.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthInterceptorFactory implements Factory<PropertyService> {
    public final Provider<PropertyService.PropertyApi> propertyApiProvider;

    public AuthInterceptorFactory(Provider<PropertyService.PropertyApi> propertyApiProvider) {
        this.propertyApiProvider = propertyApiProvider;
    }

    @Override
    public PropertyService get() {
        return new PropertyService(propertyApiProvider.get());
    }
}
