/*
 * Supplies Syncer instances for injection; each get call resolves a RespondentService from the
 * provider and builds a new Syncer around it.
 */
package app.di.module;

import app.api.RespondentService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncerFactory implements Factory<Syncer> {
    public final Provider<RespondentService> respondentService;

    public SyncerFactory(Provider<RespondentService> respondentService) {
        this.respondentService = respondentService;
    }

    @Override
    public Syncer get() {
        return new Syncer(respondentService.get());
    }
}
