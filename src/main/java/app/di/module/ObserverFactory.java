package app.di.module;

import app.api.TargetingService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObserverFactory implements Factory<Observer> {
    public final Provider<TargetingService> jsonConverter;

    public ObserverFactory(Provider<TargetingService> jsonConverter) {
        this.jsonConverter = jsonConverter;
    }

    @Override
    public Observer get() {
        return new Observer(jsonConverter.get());
    }
}
