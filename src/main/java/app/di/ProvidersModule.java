/*
 * Holds the Renlera instance together with the Context and API base URL taken from it at
 * construction. apiUrl falls back to EmptyResult.API_URL when getInitConfig returns null, and
 * RetrofitFactory uses it as the base URL.
 */
package app.di;

import android.content.Context;

import app.feature.model.EmptyResult;
import app.renlera.sdk.Renlera;

import dagger.Module;

import org.jetbrains.annotations.NotNull;

@Module
public final class ProvidersModule {
    @NotNull
    public final Renlera renlera;

    @NotNull
    public final Context context;

    @NotNull
    public final String apiUrl;

    public ProvidersModule(@NotNull Renlera renlera) {
        this.renlera = renlera;
        this.context = renlera.getContext();
        EmptyResult config = renlera.getInitConfig();
        this.apiUrl = config == null ? EmptyResult.API_URL : config.apiUrl;
    }
}
