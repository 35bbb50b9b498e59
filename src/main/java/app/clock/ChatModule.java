package app.clock;

import dagger.Module;

@Module
public final class ChatModule {

    public ChatModule() {
    }

}
