/*
 * Hands the live socket's events to the manager's listener: open, each text frame, and failure.
 */
package app.network.client

import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

internal class SocketListener(private val manager: WebSocketManager) : WebSocketListener() {
    override fun onOpen(webSocket: WebSocket, response: Response) {
        manager.listener?.onComplete()
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        manager.listener?.onMessage(text)
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        webSocket.close(code, null)
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        manager.listener?.onError(t.localizedMessage ?: "HTTP ${response?.code}")
    }
}
