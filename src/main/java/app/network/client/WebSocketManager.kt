/*
 * Keeps one WebSocket per injected singleton, built from fields that callers set first. connect
 * reads liveUrl, responseId and token, so all three must be assigned beforehand or a lateinit
 * exception is thrown.
 */
package app.network.client

import app.model2.ErrorCallback
import com.squareup.moshi.Moshi
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket

@Singleton
internal class WebSocketManager @Inject constructor(
    private val client: OkHttpClient,
    private val moshi: Moshi
) {
    lateinit var webSocket: WebSocket
    lateinit var responseId: String
    lateinit var token: String
    lateinit var liveUrl: String
    var listener: ErrorCallback? = null

    fun connect() {
        // Closes idle pooled connections before opening the socket.
        client.connectionPool.evictAll()
        val url = "$liveUrl?sid=$responseId&token=$token"
        val request = Request.Builder()
            .url(url)
            .build()
        webSocket = client.newWebSocket(request, SocketListener(this))
    }
}
