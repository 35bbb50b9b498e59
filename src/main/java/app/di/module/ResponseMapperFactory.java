package app.di.module;

import com.squareup.moshi.JsonAdapter;

import app.model2.LoginRequest;
import app.model2.ProfileResponse;
import app.network.client.WebSocketManager;
import app.settings.SettingsStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResponseMapperFactory implements Factory<ResponseMapper> {
    public final Provider<WebSocketManager> networkService;

    public final Provider<JsonAdapter<LoginRequest>> loginRequestAdapter;

    public final Provider<JsonAdapter<ProfileResponse>> profileResponseAdapter;

    public final Provider<SettingsStore> userRepository;

    public final Provider<Session> session;

    public ResponseMapperFactory(Provider<WebSocketManager> networkService,
            Provider<JsonAdapter<LoginRequest>> loginRequestAdapter,
            Provider<JsonAdapter<ProfileResponse>> profileResponseAdapter,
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
