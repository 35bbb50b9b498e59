/*
 * Creates Parser instances without dependencies and exposes one shared factory through a lazily
 * loaded holder class.
 */
package app.di.module;

import dagger.internal.Factory;

public final class ParserFactory implements Factory<Parser> {
    @Override
    public Parser get() {
        return new Parser();
    }

    public static final class SingletonHolder {
        public static final ParserFactory INSTANCE = new ParserFactory();
    }
}
