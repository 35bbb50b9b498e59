/*
 * Supplies Callback instances for injection; each get call resolves an EventService from the
 * provider and hands it to a new Callback.
 */
package app.di.module;

import app.api.EventService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallbackFactory implements Factory<Callback> {
    public final Provider<EventService> eventService;

    public CallbackFactory(Provider<EventService> eventService) {
        this.eventService = eventService;
    }

    @Override
    public Callback get() {
        return new Callback(eventService.get());
    }
}
