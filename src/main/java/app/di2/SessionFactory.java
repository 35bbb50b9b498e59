/*
 * A Dagger factory that builds a TrackingEventRecorder by pulling a settings store, an event sink
 * and a session from its three injected providers. Nothing is cached, so each get() call
 * constructs a new recorder.
 */
package app.di2;

import app.di.module.Session;
import app.settings.SettingsStore;
import app.sink.EventSink;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionFactory implements Factory<TrackingEventRecorder> {
    public final Provider<SettingsStore> settingsStoreProvider;

    public final Provider<EventSink> eventSinkProvider;

    public final Provider<Session> sessionProvider;

    public SessionFactory(
        Provider<SettingsStore> settingsStoreProvider,
        Provider<EventSink> eventSinkProvider,
        Provider<Session> sessionProvider) {
        this.settingsStoreProvider = settingsStoreProvider;
        this.eventSinkProvider = eventSinkProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public TrackingEventRecorder get() {
        // Each provider is asked for a value on every call, in the same order as the recorder
        // constructor's parameters.
        return new TrackingEventRecorder(settingsStoreProvider.get(), eventSinkProvider.get(), sessionProvider.get());
    }
}
