/*
 * Supplies ChannelService instances for injection; every get call fetches a ChannelApi from the
 * provider and builds a new ChannelService from it.
 */
package app.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheStoreFactory implements Factory<ChannelService> {
    public final Provider<ChannelService.ChannelApi> channelApiProvider;

    public CacheStoreFactory(Provider<ChannelService.ChannelApi> channelApiProvider) {
        this.channelApiProvider = channelApiProvider;
    }

    @Override
    public ChannelService get() {
        return new ChannelService(channelApiProvider.get());
    }
}
