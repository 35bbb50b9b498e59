// Stand-in for the SDK's backend server (the real one can't be had here): a small working
// replacement of its HTTP API and live survey socket, keeping real state in memory.
// Used by the tests and the example; it binds only to 127.0.0.1 on a free port.
package stubs

import com.squareup.moshi.Moshi
import java.io.File
import java.net.InetAddress
import java.security.SecureRandom
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Collections
import java.util.UUID
import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingQueue
import okhttp3.Response as HttpResponse
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

class Respondent(
    val id: String,
    val identity: String,
    val properties: MutableMap<String, Any?>,
    val events: MutableList<Map<String, Any?>>,
)

class Response(
    val id: String,
    val surveyId: String,
    val respondentId: String,
    val token: String,
    val status: String,
    val answers: MutableList<Map<String, Any?>>,
    @Volatile var completed: Boolean,
)

@Suppress("UNCHECKED_CAST")
class StandInServer(dataFile: File = File("stubs/data.json"), val pauseMillis: Long = 300) {
    private val json = Moshi.Builder().build().adapter(Any::class.java).serializeNulls()
    private val data = json.fromJson(dataFile.readText()) as Map<String, Any?>
    private val agentId = data["agent"] as String
    private val surveys = (data["surveys"] as List<Map<String, Any?>>).associateBy { it["id"] as String }
    val channelId: String = data["channel"] as String

    private val server = MockWebServer()
    private val lock = Any()
    private val random = SecureRandom()
    private val clientList = mutableListOf<Map<String, Any?>>()
    private val respondentsById = LinkedHashMap<String, Respondent>()
    private val respondentsByIdentity = HashMap<String, Respondent>()
    private val responsesById = LinkedHashMap<String, Response>()
    private val completedAt = HashMap<String, Instant>()
    private val createdAt = HashMap<String, Instant>()
    private val players: MutableSet<Thread> = Collections.synchronizedSet(HashSet())

    val apiUrl: String get() = "http://127.0.0.1:${server.port}/"
    val liveUrl: String get() = "ws://127.0.0.1:${server.port}/ws"
    val clients: List<Map<String, Any?>> get() = synchronized(lock) { clientList.toList() }
    val respondents: Map<String, Respondent> get() = synchronized(lock) { LinkedHashMap(respondentsById) }
    val responses: Map<String, Response> get() = synchronized(lock) { LinkedHashMap(responsesById) }

    fun start(): StandInServer {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                try { route(request) } catch (e: Exception) { reply(400, emptyMap<String, Any>()) }
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        return this
    }

    fun shutdown() {
        synchronized(players) { players.forEach { it.interrupt() } }
        server.shutdown()
    }

    private fun reply(code: Int, body: Any?) = MockResponse().setResponseCode(code)
        .setHeader("Content-Type", "application/json").setBody(json.toJson(body))

    private fun notFound() = reply(404, emptyMap<String, Any>())
    private fun now(): Instant = Instant.now().truncatedTo(ChronoUnit.SECONDS)
    private fun iso(t: Instant) = DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(t.atOffset(ZoneOffset.UTC))
    private fun newToken() = ByteArray(16).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }
    private fun body(r: RecordedRequest): Any? = json.fromJson(r.body.readUtf8())
    private fun respondentJson(r: Respondent) = mapOf("id" to r.id, "identity" to r.identity)
    private fun rulesOf(survey: Map<String, Any?>) = (survey["rules"] as List<String>?).orEmpty()

    private fun route(r: RecordedRequest): MockResponse {
        val url = r.requestUrl ?: return notFound()
        val p = url.pathSegments.filter { it.isNotEmpty() }
        if (p == listOf("ws") && r.method == "GET") return live(url.queryParameter("sid"), url.queryParameter("token"))
        if (p.size < 2 || p[0] != "channel" || p[1] != channelId) return notFound()
        val rest = p.drop(2)
        return when {
            r.method == "GET" && rest.isEmpty() -> reply(200, mapOf("id" to channelId, "type" to "mobile",
                "targeting" to surveys.values.filter { rulesOf(it).isNotEmpty() }
                    .associate { it["id"] as String to rulesOf(it) }))
            r.method == "POST" && rest == listOf("client") -> {
                val client = body(r) as Map<String, Any?>
                synchronized(lock) { clientList += client }
                reply(200, mapOf("id" to UUID.randomUUID().toString()))
            }
            r.method == "GET" && rest == listOf("respondent") -> reply(200, respondentJson(respondentFor(url.queryParameter("identity"))))
            rest.size == 3 && rest[0] == "respondent" -> {
                val who = synchronized(lock) { respondentsById[rest[1]] } ?: return notFound()
                when {
                    r.method == "PUT" && rest[2] == "property" ->
                        who.properties.putAll((body(r) as Map<String, Any?>)["properties"] as Map<String, Any?>)
                    r.method == "POST" && rest[2] == "event" -> who.events.addAll(body(r) as List<Map<String, Any?>>)
                    else -> return notFound()
                }
                reply(200, respondentJson(who))
            }
            r.method == "POST" && rest == listOf("response") -> createResponse(body(r) as Map<String, Any?>)
            r.method == "POST" && rest == listOf("targeting", "check") ->
                checkTargeting(url.queryParameter("respondent_id"), body(r) as Map<String, Any?>)
            else -> notFound()
        }
    }

    private fun respondentFor(identity: String?): Respondent = synchronized(lock) {
        if (!identity.isNullOrEmpty()) respondentsByIdentity[identity]?.let { return it }
        val who = Respondent(UUID.randomUUID().toString(), identity.orEmpty(),
            Collections.synchronizedMap(LinkedHashMap()), Collections.synchronizedList(ArrayList()))
        respondentsById[who.id] = who
        if (!identity.isNullOrEmpty()) respondentsByIdentity[identity] = who
        who
    }

    private fun completedBy(respondentId: String, surveyId: String): List<Response> = synchronized(lock) {
        responsesById.values.filter { it.completed && it.respondentId == respondentId && it.surveyId == surveyId }
    }

    private fun createResponse(req: Map<String, Any?>): MockResponse {
        val survey = surveys[req["survey_id"]] ?: return notFound()
        val surveyId = survey["id"] as String
        val respondentId = req["respondent_id"] as? String ?: return notFound()
        val created = synchronized(lock) {
            if (respondentId !in respondentsById) return notFound()
            val status = survey["status"] as String?
                ?: if (survey["oneOff"] == true && completedBy(respondentId, surveyId).isNotEmpty()) "one_off" else "created"
            val response = Response(UUID.randomUUID().toString(), surveyId, respondentId, newToken(), status,
                Collections.synchronizedList(ArrayList()), false)
            responsesById[response.id] = response
            createdAt[response.id] = now()
            response
        }
        return reply(200, mapOf("status" to created.status, "respondentId" to respondentId, "responseId" to created.id,
            "createdAt" to iso(createdAt(created.id)), "token" to created.token, "settings" to survey["settings"]))
    }

    private fun createdAt(responseId: String) = synchronized(lock) { createdAt.getValue(responseId) }

    private fun checkTargeting(respondentId: String?, req: Map<String, Any?>): MockResponse {
        if (respondentId == null || synchronized(lock) { respondentId !in respondentsById }) return notFound()
        val asked = (req["targeting"] as Map<String, Any?>?).orEmpty()
        val last = LinkedHashMap<String, String>()
        val rules = LinkedHashMap<String, Boolean>()
        for ((surveyId, ids) in asked) {
            val survey = surveys[surveyId] ?: continue
            val done = completedBy(respondentId, surveyId)
            synchronized(lock) { done.maxOfOrNull { completedAt[it.id] ?: createdAt.getValue(it.id) } }
                ?.let { last[surveyId] = iso(it) }
            val known = rulesOf(survey).associate { it.substringBefore(':') to it.split(':') }
            for (id in (ids as List<*>).filterIsInstance<String>()) {
                val rule = known[id] ?: continue
                rules[id] = rule[1] != "multiple" || rule.getOrNull(2) == "true" || done.isEmpty()
            }
        }
        return reply(200, mapOf("lastResponseAt" to last, "rules" to rules))
    }

    private fun live(sid: String?, token: String?): MockResponse {
        val response = synchronized(lock) { responsesById[sid] }
        if (response == null || token != response.token) return reply(403, emptyMap<String, Any>())
        return MockResponse().withWebSocketUpgrade(Player(response))
    }

    /** Plays one response's survey script over its socket, on its own thread. */
    private inner class Player(private val response: Response) : WebSocketListener() {
        private val answers: BlockingQueue<Map<String, Any?>> = LinkedBlockingQueue()
        @Volatile private var thread: Thread? = null
        @Volatile private var open = true

        override fun onOpen(webSocket: WebSocket, response: HttpResponse) {
            val t = Thread({ runCatching { play(webSocket) } ; players.remove(Thread.currentThread()) },
                "stand-in-live-${this.response.id}")
            t.isDaemon = true
            thread = t
            players += t
            if (open) t.start()
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            val frame = runCatching { json.fromJson(text) as Map<String, Any?> }.getOrNull() ?: return
            if (frame["token"] != response.token || frame["type"] != "response") return
            val message = (frame["payload"] as? Map<String, Any?>)?.get("message") as? Map<String, Any?>
            val answer = (message?.get("payload") as? Map<String, Any?>)?.get("response") as? Map<String, Any?> ?: return
            answers.put(answer)
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) { stop(); webSocket.close(1000, null) }
        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = stop()
        override fun onFailure(webSocket: WebSocket, t: Throwable, response: HttpResponse?) = stop()

        private fun stop() { open = false; thread?.interrupt() }

        private fun send(ws: WebSocket, type: String, payload: Any? = null) {
            val frame = mutableMapOf<String, Any?>("token" to response.token, "type" to type)
            if (payload != null) frame["payload"] = payload
            if (!open || !ws.send(json.toJson(frame))) throw InterruptedException("socket closed")
        }

        private fun play(ws: WebSocket) {
            val script = (surveys.getValue(response.surveyId)["messages"] as List<Map<String, Any?>>?).orEmpty()
            for ((index, entry) in script.withIndex()) {
                val type = entry["type"] as String
                val id = "${response.id}-$index"
                when (type) {
                    "end" -> {
                        synchronized(lock) { completedAt[response.id] = now(); response.completed = true }
                        send(ws, "end")
                    }
                    "text" -> { Thread.sleep(pauseMillis); send(ws, "typing"); Thread.sleep(pauseMillis); send(ws, "message", message(id, entry)) }
                    else -> {
                        send(ws, "message", message(id, entry))
                        while (true) {
                            val answer = answers.take()
                            if (answer["message_id"] != id) continue
                            response.answers += mapOf("message_id" to id, "text" to answer["text"], "cta" to answer["cta"])
                            break
                        }
                    }
                }
            }
        }

        private fun message(id: String, entry: Map<String, Any?>) = mapOf("message" to mapOf(
            "id" to id, "sender_id" to agentId, "type" to entry["type"], "sent_at" to iso(now()),
            "payload" to mapOf("response" to mapOf(
                "message_id" to id, "text" to (entry["text"] ?: ""), "cta" to entry["cta"],
                "buttons" to (entry["buttons"] as List<Map<String, Any?>>?)?.map {
                    mapOf("emoji" to it["emoji"], "text" to it["text"], "payload" to it["payload"])
                }))))
    }
}
