/*
 * Declares the singleton-scoped Dagger component over three modules. Three bindings are exposed as
 * Providers, so callers decide when to build them, and four are returned as instances.
 * ComponentHolder keeps one component in a static field for global access.
 */
package app.di;

import android.content.Context;

import app.chat.callback.ChatDispatcher;
import app.chat.repository.ChatRepository;
import app.clock.ChatModule;
import app.model.session.CommandInteractor;
import app.session.Session;
import app.settings.SettingsStore;

import dagger.Component;

import javax.inject.Provider;
import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@Singleton
@Component(
        modules = {ProvidersModule.class, AppModule.class, ChatModule.class}
)
public interface AppComponent {
    Provider<CommandInteractor> getCommandInteractor();

    Provider<SettingsStore> getSettingsStore();

    Provider<Session> getSession();

    ChatRepository chatRepository();

    SettingsStore settingsManager();

    Context context();

    ChatDispatcher chatDispatcher();

    final class ComponentHolder {
        @NotNull
        public static final ComponentHolder INSTANCE = new ComponentHolder();
        /**
         * Has no initializer, so it reads null until a caller assigns a built component.
         */
        public static AppComponent component;
    }
}
