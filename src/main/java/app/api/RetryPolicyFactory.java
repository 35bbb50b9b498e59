/*
 * Supplies EventService instances for injection; every get call takes an EventApi from the
 * provider and constructs a new EventService with it.
 */
package app.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetryPolicyFactory implements Factory<EventService> {
    public final Provider<EventService.EventApi> eventApiProvider;

    public RetryPolicyFactory(Provider<EventService.EventApi> eventApiProvider) {
        this.eventApiProvider = eventApiProvider;
    }

    @Override
    public EventService get() {
        return new EventService(eventApiProvider.get());
    }
}
