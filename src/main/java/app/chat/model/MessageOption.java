/*
 * Mutable button data: a label, a target url and a nullable enabled flag.
 */
package app.chat.model;

import org.jetbrains.annotations.Nullable;

public final class MessageOption {

    @Nullable
    public String label;
    @Nullable
    public String url;
    @Nullable
    public Boolean enabled;

}
