/*
 * Mutable holder for a chat message's title, subtitle, body and optional button; any field may be
 * null.
 */
package app.chat.model;

import org.jetbrains.annotations.Nullable;

public final class MessageEnvelope {

    @Nullable
    public String title;
    @Nullable
    public String subtitle;
    @Nullable
    public String body;
    @Nullable
    public MessageOption button;

    public int hashCode() {
        throw null;
    }
}
