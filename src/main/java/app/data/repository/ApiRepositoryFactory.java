/*
 * Supplies IdentityInteractor instances for injection, combining a remote source, the settings
 * store and an event tracker. The three providers are kept unresolved until get runs, which
 * resolves each one and constructs a new IdentityInteractor per call.
 */
package app.data.repository;

import app.data.remote.EventTracker;
import app.data.remote.RemoteSource;
import app.settings.SettingsStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiRepositoryFactory implements Factory<IdentityInteractor> {
    public final Provider<RemoteSource> remoteSource;

    public final Provider<SettingsStore> settingsStore;

    public final Provider<EventTracker> eventTracker;

    public ApiRepositoryFactory(Provider<RemoteSource> remoteSource,
            Provider<SettingsStore> settingsStore, Provider<EventTracker> eventTracker) {
        this.remoteSource = remoteSource;
        this.settingsStore = settingsStore;
        this.eventTracker = eventTracker;
    }

    @Override
    public IdentityInteractor get() {
        return new IdentityInteractor(remoteSource.get(), settingsStore.get(), eventTracker.get());
    }
}
