/*
 * Supplies RespondentService instances for injection. Each get call asks the stored provider for a
 * RespondentApi at that moment and wraps it in a new RespondentService.
 */
package app.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeaderInterceptorFactory implements Factory<RespondentService> {
    public final Provider<RespondentService.RespondentApi> respondentApiProvider;

    public HeaderInterceptorFactory(Provider<RespondentService.RespondentApi> respondentApiProvider) {
        this.respondentApiProvider = respondentApiProvider;
    }

    @Override
    public RespondentService get() {
        return new RespondentService(respondentApiProvider.get());
    }
}
