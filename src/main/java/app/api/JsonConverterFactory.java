/*
 * Supplies TargetingService instances for injection; on each get call it obtains a TargetingApi
 * from the provider and passes it to a new TargetingService.
 */
package app.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JsonConverterFactory implements Factory<TargetingService> {
    public final Provider<TargetingService.TargetingApi> targetingApiProvider;

    public JsonConverterFactory(Provider<TargetingService.TargetingApi> targetingApiProvider) {
        this.targetingApiProvider = targetingApiProvider;
    }

    @Override
    public TargetingService get() {
        return new TargetingService(targetingApiProvider.get());
    }
}
