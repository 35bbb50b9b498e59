/*
 * Creates Clock2 instances with no dependencies, and exposes one shared factory through a lazily
 * loaded holder class.
 */
package app.di.module;

import dagger.internal.Factory;

public final class ClockFactory implements Factory<Clock2> {
    @Override
    public Clock2 get() {
        return new Clock2();
    }

    public static final class SingletonHolder {
        public static final ClockFactory INSTANCE = new ClockFactory();
    }
}
