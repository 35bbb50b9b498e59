package app.di.module;

import com.squareup.moshi.JsonAdapter;

import app.model2.JsonLiveResponseMessage;
import app.model2.JsonSendLive;
import app.network.client.WebSocketManager;
import app.settings.SettingsStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResponseMapperFactory implements Factory<ResponseMapper> {
    public final Provider<WebSocketManager> networkService;

    public final Provider<JsonAdapter<JsonSendLive>> loginRequestAdapter;

    public final Provider<JsonAdapter<JsonLiveResponseMessage>> profileResponseAdapter;

    public final Provider<SettingsStore> userRepository;

    public final Provider<Session> session;

    public ResponseMapperFactory(Provider<WebSocketManager> networkService,
            Provider<JsonAdapter<JsonSendLive>> loginRequestAdapter,
            Provider<JsonAdapter<JsonLiveResponseMessage>> profileResponseAdapter,
            Provider<SettingsStore> userRepository, Provider<Session> session) {
        this.networkService = networkService;
        this.loginRequestAdapter = loginRequestAdapter;
        this.profileResponseAdapter = profileResponseAdapter;
        this.userRepository = userRepository;
        this.session = session;
    }

    @Override
    public ResponseMapper get() {
        return new ResponseMapper(networkService.get(), loginRequestAdapter.get(), profileResponseAdapter.get(), userRepository.get(), session.get());
    }
}
