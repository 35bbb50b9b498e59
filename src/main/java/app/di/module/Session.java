package app.di.module;

import javax.inject.Inject;

public final class Session {
    @Inject
    public Session() {}
}
