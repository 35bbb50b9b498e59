/*
 * Builds a new NetworkTargetRule per call; Holder keeps one shared factory, initialized when
 * Holder is first accessed.
 */
package app.session.presenter.factory;

import dagger.internal.Factory;

public final class EventFactory implements Factory<NetworkTargetRule> {

    @Override
    public NetworkTargetRule get() {
        return new NetworkTargetRule();
    }

    public static final class Holder {

        public static final EventFactory INSTANCE = new EventFactory();
    }
}
