/*
 * A pair of non-null strings, a country and a language.
 */
package app.session;

import org.jetbrains.annotations.NotNull;

public interface TokenPair {
    @NotNull
    String getCountry();

    @NotNull
    String getLanguage();
}
