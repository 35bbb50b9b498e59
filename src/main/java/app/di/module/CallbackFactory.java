package app.di.module;

import app.api.EventService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallbackFactory implements Factory<Callback> {
    public final Provider<EventService> retryPolicy;

    public CallbackFactory(Provider<EventService> retryPolicy) {
        this.retryPolicy = retryPolicy;
    }

    @Override
    public Callback get() {
        return new Callback(retryPolicy.get());
    }
}
