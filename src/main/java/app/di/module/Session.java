/*
 * Generates a fresh random UUID string on every generate call.
 */
package app.di.module;

import java.util.UUID;

import javax.inject.Inject;

public final class Session {
    @Inject
    public Session() {}

    public String generate() {
        return UUID.randomUUID().toString();
    }
}
