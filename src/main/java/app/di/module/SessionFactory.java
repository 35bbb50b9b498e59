/*
 * Creates Session instances with no dependencies; the holder class lazily provides one shared
 * factory instance.
 */
package app.di.module;

import dagger.internal.Factory;

public final class SessionFactory implements Factory<Session> {
    @Override
    public Session get() {
        return new Session();
    }

    public static final class SingletonHolder {
        public static final SessionFactory INSTANCE = new SessionFactory();
    }
}
