/*
 * Creates a new ScreenTargetRule on each get call, with no inputs; Holder keeps one shared factory
 * instance created on first access.
 */
package app.session.presenter.factory;

import dagger.internal.Factory;

public final class MessageBuilderFactory implements Factory<ScreenTargetRule> {

    @Override
    public ScreenTargetRule get() {
        return new ScreenTargetRule();
    }

    public static final class Holder {

        public static final MessageBuilderFactory INSTANCE = new MessageBuilderFactory();
    }
}
