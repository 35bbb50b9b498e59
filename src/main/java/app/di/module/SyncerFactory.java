package app.di.module;

import app.api.RespondentService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncerFactory implements Factory<Syncer> {
    public final Provider<RespondentService> headerInterceptor;

    public SyncerFactory(Provider<RespondentService> headerInterceptor) {
        this.headerInterceptor = headerInterceptor;
    }

    @Override
    public Syncer get() {
        return new Syncer(headerInterceptor.get());
    }
}
