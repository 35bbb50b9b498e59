/*
 * Declares an enabled flag and a non-null token for app configuration.
 */
package app.feature.settings;

import org.jetbrains.annotations.NotNull;

public interface AppConfig {

    boolean isEnabled();

    @NotNull
    String getToken();

}
