/*
 * Dagger module supplying a clock that reads the system time in the default zone.
 */
package app.clock;

import dagger.Module;

import org.threeten.bp.Clock;

@Module
public final class ChatModule {

    public ChatModule() {
    }

    public Clock provideClock() {
        return Clock.systemDefaultZone();
    }

}
