/*
 * Supplies ResourceLoader instances for injection; each get call resolves a ChannelService from
 * the provider and builds a new ResourceLoader with it.
 */
package app.di.module;

import app.api.ChannelService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceLoaderFactory implements Factory<ResourceLoader> {
    public final Provider<ChannelService> channelService;

    public ResourceLoaderFactory(Provider<ChannelService> channelService) {
        this.channelService = channelService;
    }

    @Override
    public ResourceLoader get() {
        return new ResourceLoader(channelService.get());
    }
}
