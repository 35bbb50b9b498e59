/*
 * Builds a new LanguageTargetRule on each get; the Holder class initializes a single shared
 * factory instance on first access.
 */
package app.session.presenter.factory;

import dagger.internal.Factory;

public final class InputFactory implements Factory<LanguageTargetRule> {

    @Override
    public LanguageTargetRule get() {
        return new LanguageTargetRule();
    }

    public static final class Holder {

        public static final InputFactory INSTANCE =
                new InputFactory();
    }
}
