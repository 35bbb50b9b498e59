/*
 * Supplies ResponseMapper instances for injection from a WebSocketManager, two Moshi adapters, the
 * settings store and a Session. One adapter is typed for JsonSendLive values and the other for
 * JsonLiveResponseMessage values, so each message shape has its own adapter. All providers are
 * resolved only when get runs, producing a new ResponseMapper each time.
 */
package app.di.module;

import com.squareup.moshi.JsonAdapter;

import app.model2.JsonLiveResponseMessage;
import app.model2.JsonSendLive;
import app.network.client.WebSocketManager;
import app.settings.SettingsStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResponseMapperFactory implements Factory<ResponseMapper> {
    public final Provider<WebSocketManager> webSocketManager;

    public final Provider<JsonAdapter<JsonSendLive>> sendAdapter;

    public final Provider<JsonAdapter<JsonLiveResponseMessage>> messageAdapter;

    public final Provider<SettingsStore> settingsStore;

    /**
     * Session resolves to the app.di.module Session in this same package, whose generate method
     * returns random UUID strings.
     */
    public final Provider<Session> session;

    public ResponseMapperFactory(Provider<WebSocketManager> webSocketManager,
            Provider<JsonAdapter<JsonSendLive>> sendAdapter,
            Provider<JsonAdapter<JsonLiveResponseMessage>> messageAdapter,
            Provider<SettingsStore> settingsStore, Provider<Session> session) {
        this.webSocketManager = webSocketManager;
        this.sendAdapter = sendAdapter;
        this.messageAdapter = messageAdapter;
        this.settingsStore = settingsStore;
        this.session = session;
    }

    @Override
    public ResponseMapper get() {
        return new ResponseMapper(webSocketManager.get(), sendAdapter.get(), messageAdapter.get(), settingsStore.get(), session.get());
    }
}
