/*
 * Dagger factory that produces a new WidgetPresenter on each get call from an Android Context and
 * a ChatDispatcher. Both are fetched from their providers at call time rather than at
 * construction.
 */
package app.chat.storage;

import android.content.Context;

import app.chat.callback.ChatDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatStorageFactory implements Factory<WidgetPresenter> {

    public final Provider<Context> contextProvider;
    public final Provider<ChatDispatcher> chatDispatcherProvider;

    public ChatStorageFactory(Provider<Context> contextProvider, Provider<ChatDispatcher> chatDispatcherProvider) {
        this.contextProvider = contextProvider;
        this.chatDispatcherProvider = chatDispatcherProvider;
    }

    @Override
    public WidgetPresenter get() {
        return new WidgetPresenter(contextProvider.get(), chatDispatcherProvider.get());
    }

}
