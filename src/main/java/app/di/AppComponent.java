package app.di;

import app.clock.ChatModule;

import dagger.Component;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@Singleton
@Component(
        modules = {ProvidersModule.class, AppModule.class, ChatModule.class}
)
public interface AppComponent {
    final class ComponentHolder {
        @NotNull
        public static final ComponentHolder INSTANCE = new ComponentHolder();
        public static AppComponent component;
    }
}
