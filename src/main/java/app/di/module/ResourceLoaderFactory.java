package app.di.module;

import app.api.ChannelService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceLoaderFactory implements Factory<ResourceLoader> {
    public final Provider<ChannelService> cacheStore;

    public ResourceLoaderFactory(Provider<ChannelService> cacheStore) {
        this.cacheStore = cacheStore;
    }

    @Override
    public ResourceLoader get() {
        return new ResourceLoader(cacheStore.get());
    }
}
