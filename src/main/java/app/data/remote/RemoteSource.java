/*
 * Declares a lookup of an IdentityModel by channel id, where the identity may be null and the
 * result may be null.
 */
package app.data.remote;

import app.feature.model.IdentityModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RemoteSource {

    @Nullable
    IdentityModel fetchRecord(@NotNull String channelId, @Nullable String identity);

}
