package app.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JsonConverterFactory implements Factory<TargetingService> {
    public final Provider<TargetingService.TargetingApi> jsonConverterBuilder;

    public JsonConverterFactory(Provider<TargetingService.TargetingApi> jsonConverterBuilder) {
        this.jsonConverterBuilder = jsonConverterBuilder;
    }

    @Override
    public TargetingService get() {
        return new TargetingService(jsonConverterBuilder.get());
    }
}
