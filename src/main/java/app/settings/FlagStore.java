/*
 * Contract for reading and writing an enabled flag and a non-null token string.
 */
package app.settings;

import org.jetbrains.annotations.NotNull;

public interface FlagStore {
    void setEnabled(boolean enabled);

    boolean isEnabled();

    @NotNull
    String getToken();

    void setToken(@NotNull String token);
}
