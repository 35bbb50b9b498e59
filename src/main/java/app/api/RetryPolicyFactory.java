package app.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetryPolicyFactory implements Factory<EventService> {
    public final Provider<EventService.EventApi> retryPolicyBuilder;

    public RetryPolicyFactory(Provider<EventService.EventApi> retryPolicyBuilder) {
        this.retryPolicyBuilder = retryPolicyBuilder;
    }

    @Override
    public EventService get() {
        return new EventService(retryPolicyBuilder.get());
    }
}
