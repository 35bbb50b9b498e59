package app.di.module;

import app.api.PropertyService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreenFactory implements Factory<Screen> {
    public final Provider<PropertyService> authInterceptor;

    public ScreenFactory(Provider<PropertyService> authInterceptor) {
        this.authInterceptor = authInterceptor;
    }

    @Override
    public Screen get() {
        return new Screen(authInterceptor.get());
    }
}
