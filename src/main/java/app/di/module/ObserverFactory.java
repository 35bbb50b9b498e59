/*
 * Supplies Observer instances for injection; each get call resolves a TargetingService from the
 * provider and constructs a new Observer around it.
 */
package app.di.module;

import app.api.TargetingService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObserverFactory implements Factory<Observer> {
    public final Provider<TargetingService> targetingService;

    public ObserverFactory(Provider<TargetingService> targetingService) {
        this.targetingService = targetingService;
    }

    @Override
    public Observer get() {
        return new Observer(targetingService.get());
    }
}
