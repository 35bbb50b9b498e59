/*
 * Supplies Screen instances for injection; each get call resolves a PropertyService from the
 * provider and passes it to a new Screen.
 */
package app.di.module;

import app.api.PropertyService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreenFactory implements Factory<Screen> {
    public final Provider<PropertyService> propertyService;

    public ScreenFactory(Provider<PropertyService> propertyService) {
        this.propertyService = propertyService;
    }

    @Override
    public Screen get() {
        return new Screen(propertyService.get());
    }
}
