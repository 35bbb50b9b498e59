/*
 * Holds a channel id together with an api base url and a live socket url, defaulting both urls to
 * the class constants.
 */
package app.feature.model;

import org.jetbrains.annotations.NotNull;

public final class EmptyResult {
    public static final String API_URL = "https://realtime.example/api/";
    public static final String LIVE_URL = "wss://realtime.example/ws";

    @NotNull
    public final String channelId;
    @NotNull
    public final String apiUrl;
    @NotNull
    public final String liveUrl;

    /**
     * The single-argument form fills in the default api and live urls, so callers only pass a
     * channel id.
     */
    public EmptyResult(@NotNull String channelId) {
        this(channelId, API_URL, LIVE_URL);
    }

    public EmptyResult(@NotNull String channelId, @NotNull String apiUrl, @NotNull String liveUrl) {
        this.channelId = channelId;
        this.apiUrl = apiUrl;
        this.liveUrl = liveUrl;
    }
}
