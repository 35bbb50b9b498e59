package app.di2;

import app.di.module.Session;
import app.settings.SettingsStore;
import app.sink.EventSink;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionFactory implements Factory<TrackingEventRecorder> {
    public final Provider<SettingsStore> configProvider;

    public final Provider<EventSink> sinkProvider;

    public final Provider<Session> contextProvider;

    public SessionFactory(
        Provider<SettingsStore> configProvider,
        Provider<EventSink> sinkProvider,
        Provider<Session> contextProvider) {
        this.configProvider = configProvider;
        this.sinkProvider = sinkProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public TrackingEventRecorder get() {
        return new TrackingEventRecorder(configProvider.get(), sinkProvider.get(), contextProvider.get());
    }
}
