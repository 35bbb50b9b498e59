/*
 * ChatRepository over the live survey socket. It opens the socket for a response session, turns
 * each frame the server sends into the session's callbacks (typing, message, end), keeps the
 * messages in the settings' live list, and sends the respondent's answers back.
 */
package app.di.module

import android.util.Log
import app.chat.model.LiveMessage
import app.chat.model.StateCallbacks
import app.chat.repository.ChatRepository
import app.feature.model.EmptyResult
import app.model2.ErrorCallback
import app.model2.JsonLiveResponseMessage
import app.model2.JsonSendLive
import app.model2.JsonSendLiveEmbedPayload
import app.model2.JsonSendLiveMessage
import app.model2.JsonSendLivePayload
import app.model2.JsonSendLiveResponse
import app.network.client.WebSocketManager
import app.settings.SettingsStore
import com.squareup.moshi.JsonAdapter
import javax.inject.Inject
import org.threeten.bp.LocalDateTime

internal class ResponseMapper @Inject constructor(
    private val webSocketManager: WebSocketManager,
    private val sendAdapter: JsonAdapter<JsonSendLive>,
    private val messageAdapter: JsonAdapter<JsonLiveResponseMessage>,
    private val cacheRepository: SettingsStore,
    private val uniqueIdGenerator: Session
) : ChatRepository, ErrorCallback {
    /**
     * Set by connect and read by the socket callbacks. Before the first connect it is null, so the
     * ?. calls drop any frame that arrives.
     */
    private var callbacks: StateCallbacks? = null

    /**
     * The manager's response id, token, url and listener are all set before connect(), so the
     * socket opens for this session. Without a cached config, the url falls back to
     * EmptyResult.LIVE_URL.
     */
    override fun connect(responseId: String, token: String, callbacks: StateCallbacks) {
        this.callbacks = callbacks
        webSocketManager.responseId = responseId
        webSocketManager.token = token
        webSocketManager.liveUrl = cacheRepository.getConfig()?.liveUrl ?: EmptyResult.LIVE_URL
        webSocketManager.listener = this
        webSocketManager.connect()
    }

    /**
     * The answer is wrapped twice. The response goes inside a message with a fresh id and the kept
     * respondent id (empty when none is kept), and that message goes under the socket token; both
     * levels are typed TYPE_RESPONSE. It uses webSocketManager.webSocket, so connect must have run
     * first.
     */
    override fun sendAnswer(messageId: String, text: String, cta: String?) {
        val response = JsonSendLiveResponse(messageId, webSocketManager.responseId, text, cta)
        val liveMessage = JsonSendLiveMessage(
            uniqueIdGenerator.generate(),
            cacheRepository.getRespondentId() ?: "",
            TYPE_RESPONSE,
            JsonSendLiveEmbedPayload(response)
        )
        webSocketManager.webSocket.send(
            sendAdapter.toJson(JsonSendLive(webSocketManager.token, TYPE_RESPONSE, JsonSendLivePayload(liveMessage)))
        )
    }

    /**
     * Both true and false close the socket, through clear().
     */
    override fun setEnabled(visible: Boolean) {
        clear()
    }

    override fun clear() {
        // 1000 is the WebSocket normal-closure code; no reason text is sent.
        webSocketManager.webSocket.close(1000, null)
    }

    /**
     * SocketListener calls this from onOpen, so the session callbacks start only once the socket
     * is open.
     */
    override fun onComplete() {
        callbacks?.start()
    }

    /**
     * A socket failure marks the survey as not running, and the session callbacks are not told.
     * The wrong-token survey test waits on exactly this flag.
     */
    override fun onError(error: String) {
        Log.d("LiveSurvey", "error : $error")
        cacheRepository.setRunning(false)
    }

    /**
     * A frame that decodes to null is ignored. "typing" and "end" drive the callbacks directly,
     * and any other type shows its embedded message if it has one.
     */
    override fun onMessage(text: String) {
        val frame = messageAdapter.fromJson(text) ?: return
        when (frame.type) {
            "typing" -> callbacks?.showTyping()
            "end" -> callbacks?.stop()
            else -> frame.payload?.message?.let { show(it) }
        }
    }

    /**
     * "input" and "email" both become LiveInput, with the type passed again as its input kind, and
     * any unlisted type becomes plain text. A message without sentAt is stamped with the current
     * time.
     */
    private fun show(message: JsonSendLiveMessage) {
        val response = message.payload.response
        val sentAt = message.sentAt ?: LocalDateTime.now()
        val liveMessage = when (message.type) {
            "buttons" -> LiveMessage.LiveButtons(message.id, message.senderId, sentAt, message.type, response.buttons.orEmpty(), false)
            "score" -> LiveMessage.LiveScore(message.id, message.senderId, sentAt, message.type, response.buttons.orEmpty(), false)
            "input", "email" -> LiveMessage.LiveInput(message.id, message.senderId, sentAt, message.type, response.cta, message.type, false, null)
            else -> LiveMessage.LiveMessageText(message.id, message.senderId, sentAt, message.type, response.text)
        }
        val messages = cacheRepository.getLiveMessages()
        // isFirst is taken before the add, so it is true only for the message that starts the
        // list. The list returned by getLiveMessages is appended in place; the survey tests read
        // its size back from the store.
        val isFirst = messages.isEmpty()
        messages.add(liveMessage)
        callbacks?.show(liveMessage, isFirst)
    }

    companion object {
        const val TYPE_RESPONSE = "response"
    }
}
