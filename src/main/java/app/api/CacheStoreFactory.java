package app.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheStoreFactory implements Factory<ChannelService> {
    public final Provider<ChannelService.ChannelApi> cacheStoreBuilder;

    public CacheStoreFactory(Provider<ChannelService.ChannelApi> cacheStoreBuilder) {
        this.cacheStoreBuilder = cacheStoreBuilder;
    }

    @Override
    public ChannelService get() {
        return new ChannelService(cacheStoreBuilder.get());
    }
}
