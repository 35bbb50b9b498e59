/*
 * Supplies WebSocketManager instances for injection from an OkHttpClient and a Moshi instance;
 * both providers are resolved inside get, so each call builds a new WebSocketManager with whatever
 * those providers return.
 */
package app.network.client;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkServiceFactory implements Factory<WebSocketManager> {
    public final Provider<OkHttpClient> okHttpClient;

    public final Provider<Moshi> moshi;

    public NetworkServiceFactory(Provider<OkHttpClient> okHttpClient, Provider<Moshi> moshi) {
        this.okHttpClient = okHttpClient;
        this.moshi = moshi;
    }

    @Override
    public WebSocketManager get() {
        return new WebSocketManager(okHttpClient.get(), moshi.get());
    }
}
