/*
 * Stand-in for the app's own server, the host behind Base.BASEURL / Base.BASEURLV3 (settings "base"
 * and "basev3"), which can't be had. A small HTTP server on the JDK's com.sun.net.httpserver that
 * answers the app's `?ct=…&ac=…` routes (GET query, form POST, multipart upload) with the JSON the
 * app's beans read (`code` 1 = success, else `message`; `data`; lists paged by `p` / `max_p`), from
 * data it keeps in memory, seeded from standin/seed.json, so one call changes what the next returns.
 * It also serves the simple web pages the app opens (agreements, news, pay pages that stay unpaid)
 * and placeholder images. The request sign is not checked; `uid` must name a known user where a
 * route needs a login. Routes are in the other files of this package.
 *
 * Start: StandInServer.start() (a free loopback port; returns the "base" value,
 * http://127.0.0.1:PORT/app/), settings() gives the app's "base" and "basev3" settings
 * (basev3 = http://127.0.0.1:PORT/api/app/v3/), reset() puts the seed data back, stop().
 * edit { } changes the stored data as the server's operator would; asked lists the fields of each
 * request answered since the last reset(); while down is set, every request fails (HTTP 503).
 * Standalone: run standin.server.StandInServerKt (prints the two base URLs).
 */
package standin.server

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Calendar
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

object StandInServer {
    private var http: HttpServer? = null
    private val routes: Routes = HashMap()

    /**
     * The "base" setting while running: "http://127.0.0.1:PORT/app/". The app builds URLs as
     * base + "/?ct=…"; the JDK server refuses a request path that starts with "//", so base
     * carries a path of its own. Requests are routed by ct/ac whatever the path.
     */
    @Volatile
    var baseUrl = ""
        private set

    /** The "basev3" setting while running: "http://127.0.0.1:PORT/api/app/v3/". */
    @Volatile
    var baseV3 = ""
        private set

    @Synchronized
    fun start(): String {
        if (http != null) return baseUrl
        if (routes.isEmpty()) listOf(::userRoutes, ::gameRoutes, ::wealRoutes, ::socialRoutes).forEach { it(routes) }
        Db.reset()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.executor = Executors.newCachedThreadPool { r -> Thread(r, "standin-server").apply { isDaemon = true } }
        server.createContext("/") { ex ->
            try {
                handle(ex)
            } catch (e: Exception) {
                e.printStackTrace()
                runCatching { send(ex, 500, "text/plain; charset=utf-8", e.toString().toByteArray()) }
            } finally {
                ex.close()
            }
        }
        server.start()
        http = server
        baseUrl = "http://127.0.0.1:${server.address.port}/app/"
        baseV3 = "http://127.0.0.1:${server.address.port}/api/app/v3/"
        return baseUrl
    }

    /** The values of the app's settings "base" and "basev3" that point it at this server. */
    fun settings(): Map<String, String> = mapOf("base" to start(), "basev3" to baseV3)

    /** Puts every stored item back to the seed, forgetting users, claims and posts made since. */
    fun reset() = synchronized(Db) { Db.reset(); asked.clear(); down = false }

    /** Changes the stored data (the seed's shape, e.g. config.update.version_code) until the next reset(). */
    fun edit(change: (JsonObject) -> Unit) = synchronized(Db) { change(Db.d) }

    /** While true the server is out of service: every request is answered 503, until reset(). */
    @Volatile
    var down = false

    /** The fields (query, form and multipart) of each request answered since the last reset(), oldest first. */
    val asked: MutableList<Map<String, String>> = CopyOnWriteArrayList()

    @Synchronized
    fun stop() {
        http?.stop(0)
        http = null
        baseUrl = ""
        baseV3 = ""
    }

    private fun handle(ex: HttpExchange) {
        if (down) return send(ex, 503, "text/plain; charset=utf-8", "Service Unavailable".toByteArray())
        val path = ex.requestURI.rawPath ?: "/"
        if (path.contains("/standin/")) {
            val file = path.substring(path.indexOf("/standin/"))
            val bytes = synchronized(Db) { Db.uploads[file] } ?: PLACEHOLDER_PNG
            return send(ex, 200, if (file.startsWith("/standin/img/")) "image/png" else "application/octet-stream", bytes)
        }
        val params = LinkedHashMap<String, String>()
        val files = LinkedHashMap<String, ByteArray>()
        parseQuery(ex.requestURI.rawQuery, params)
        val type = ex.requestHeaders.getFirst("Content-Type") ?: ""
        val body = ex.requestBody.readBytes()
        if (type.startsWith("multipart/form-data")) parseMultipart(body, type.substringAfter("boundary=").trim('"'), params, files)
        else if (body.isNotEmpty()) parseQuery(String(body, Charsets.UTF_8), params)
        val req = Req(params, files, path.contains("/api/app/v3"))
        asked.add(params)
        val result: Any = synchronized(Db) {
            try {
                val route = routes["${req.ct}/${req.ac}"] ?: routes["${req.ct}/"]
                route?.invoke(req) ?: refuse("接口不存在")
            } catch (r: Refused) {
                obj("code" to r.code, "message" to r.message, "data" to null)
            }
        }
        when (result) {
            is Html -> send(ex, 200, "text/html; charset=utf-8", result.render().toByteArray())
            is JsonElement -> send(ex, 200, "application/json; charset=utf-8", withBase(gson.toJson(result)).toByteArray())
            else -> send(ex, 200, "text/plain; charset=utf-8", withBase(result.toString()).toByteArray())
        }
    }

    /** Stored addresses say {base} / {v3}; answers carry this server's own. */
    private fun withBase(s: String) = s.replace("{base}", baseUrl).replace("{v3}", baseV3)

    private fun send(ex: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    private fun parseQuery(raw: String?, into: MutableMap<String, String>) {
        raw?.split('&')?.filter { it.isNotEmpty() }?.forEach {
            val k = URLDecoder.decode(it.substringBefore('='), "UTF-8")
            into[k] = URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
    }

    private fun parseMultipart(body: ByteArray, boundary: String, params: MutableMap<String, String>, files: MutableMap<String, ByteArray>) {
        // ISO-8859-1 keeps one char per byte, so offsets in the text are offsets in the body.
        val text = String(body, Charsets.ISO_8859_1)
        text.split("--$boundary").forEach { part ->
            val head = part.substringBefore("\r\n\r\n", "")
            if (head.isEmpty()) return@forEach
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@forEach
            val value = part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
            if (head.contains("filename=")) files[name] = value else params[name] = String(value, Charsets.UTF_8)
        }
    }
}

/** Standalone start: prints the two settings and serves until the process is stopped. */
fun main() {
    StandInServer.settings().forEach { (k, v) -> println("$k=$v") }
    Thread.currentThread().join()
}

// ---- requests and answers shared by the route files ----

internal typealias Routes = MutableMap<String, Req.() -> Any>

/** Registers one handler under each "ct/ac" key ("ct/" is the default action of that ct). */
internal fun Routes.on(vararg keys: String, handler: Req.() -> Any) = keys.forEach { put(it, handler) }

/** One request: ct/ac route plus every query, form and multipart field. */
internal class Req(val params: Map<String, String>, val files: Map<String, ByteArray>, val v3: Boolean) {
    val ct get() = s("ct")
    val ac get() = s("ac")

    /** The first of the named fields that is present, else "". "null" counts as absent. */
    fun s(vararg names: String) = names.firstNotNullOfOrNull { n -> params[n]?.takeIf { it.isNotEmpty() && it != "null" } } ?: ""
    fun i(vararg names: String, def: Int = 0) = s(*names).toDoubleOrNull()?.toInt() ?: def
    val p get() = i("p", def = 1).coerceAtLeast(1)
    val uid get() = s("uid", "token")
    val user: JsonObject? get() = Db.user(uid)

    /** The signed-in user; a route that needs one refuses others as the server does. */
    fun me(): JsonObject = user ?: refuse("请先登录")

    /** One page of items (10 a page) with the list fields the app's Codes bean reads. */
    fun page(items: List<Any?>, size: Int = 10, message: String = "获取成功") = obj(
        "code" to 1, "message" to message, "p" to p, "max_p" to maxOf(1, (items.size + size - 1) / size),
        "data" to items.drop((p - 1) * size).take(size)
    )
}

internal class Refused(message: String, val code: Int) : Exception(message)

internal fun refuse(message: String, code: Int = 0): Nothing = throw Refused(message, code)

internal fun ok(data: Any? = null, message: String = "操作成功") = obj("code" to 1, "message" to message, "data" to data)

/** A small web page for the app's browser: a title and paragraphs of text. */
/** A plain page; [go] labels a button whose alert "go" the app's VIP privilege dialog acts on. */
internal class Html(private val title: String, private val text: String, private val go: String = "") {
    fun render(): String {
        val esc = { s: String -> s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;") }
        val paras = text.split('\n').joinToString("") { "<p>${esc(it)}</p>" }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">" +
            "<title>${esc(title)}</title></head><body><h2>${esc(title)}</h2>$paras" +
            (if (go.isEmpty()) "" else "<p><button onclick=\"alert('go')\">${esc(go)}</button></p>") + "</body></html>"
    }
}

internal val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

/** Any Kotlin value (String, Number, Boolean, Map, List, JsonElement, null) as JSON. */
internal fun js(v: Any?): JsonElement = when (v) {
    null -> JsonNull.INSTANCE
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Map<*, *> -> JsonObject().also { o -> v.forEach { (k, x) -> o.add(k.toString(), js(x)) } }
    is Iterable<*> -> JsonArray().also { a -> v.forEach { a.add(js(it)) } }
    else -> JsonPrimitive(v.toString())
}

internal fun obj(vararg pairs: Pair<String, Any?>): JsonObject = js(mapOf(*pairs)) as JsonObject

internal fun JsonObject.s(k: String): String = get(k)?.let { if (it.isJsonNull) "" else if (it.isJsonPrimitive) it.asString else it.toString() } ?: ""
internal fun JsonObject.n(k: String): Int = s(k).toDoubleOrNull()?.toInt() ?: 0
internal fun JsonObject.a(k: String): JsonArray = getAsJsonArray(k) ?: JsonArray().also { add(k, it) }
internal fun JsonObject.put(k: String, v: Any?) = add(k, js(v))
internal fun JsonObject.with(vararg pairs: Pair<String, Any?>): JsonObject = deepCopy().also { o -> pairs.forEach { o.put(it.first, it.second) } }
internal fun JsonArray.objs(): List<JsonObject> = map { it.asJsonObject }
internal fun JsonArray.strs(): List<String> = map { it.asString }
internal fun JsonArray.has(s: String) = any { it.isJsonPrimitive && it.asString == s }

/** Adds s if absent, else removes it; true when s is now in the array. */
internal fun JsonArray.toggle(s: String): Boolean = if (has(s)) { removeAll { it.asString == s }; false } else { add(s); true }
internal fun JsonArray.removeAll(pred: (JsonElement) -> Boolean) { filter(pred).forEach { remove(it) } }

internal fun now(): String = SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date())
internal fun today(): String = SimpleDateFormat("yyyy-MM-dd").format(Date())
internal fun dayOffset(days: Int, hour: Int = 0): String = String.format("%tF %02d:00", Calendar.getInstance().apply { add(Calendar.DATE, days) }, hour)

/** The stored data: the seed's lists and objects, changed by the calls. Guarded by its own lock. */
internal object Db {
    private val seed: JsonObject by lazy {
        val text = StandInServer::class.java.getResourceAsStream("/standin/seed.json")!!.readBytes().toString(Charsets.UTF_8)
        JsonParser.parseString(text).asJsonObject
    }
    var d = JsonObject()
        private set
    val uploads = HashMap<String, ByteArray>()
    /** Verification codes sent, by phone, e-mail or SMS session id. */
    val codes = HashMap<String, String>()

    fun reset() {
        d = seed.deepCopy()
        uploads.clear()
        codes.clear()
    }

    fun list(k: String): JsonArray = d.a(k)
    fun objs(k: String): List<JsonObject> = list(k).objs()
    fun find(k: String, id: String, key: String = "id"): JsonObject? = if (id.isEmpty()) null else objs(k).firstOrNull { it.s(key) == id }
    fun newId(k: String, key: String = "id"): String = ((objs(k).maxOfOrNull { it.n(key) } ?: 0) + 1).toString()
    fun user(uid: String): JsonObject? = find("users", uid, "uid")
    fun config(k: String): JsonObject = d.getAsJsonObject("config").getAsJsonObject(k)
    fun conf(k: String): JsonElement = d.getAsJsonObject("config").get(k)

    /** A new verification code for target, as the stand-in of the SMS / e-mail channel. */
    fun sendCode(target: String): String = (100000 + (Math.random() * 900000).toInt()).toString().also { codes[target] = it }
    fun checkCode(target: String, code: String) {
        if (code.isEmpty() || codes[target] != code) refuse("验证码错误")
        codes.remove(target)
    }
}

private val PLACEHOLDER_PNG: ByteArray =
    Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR4nGOYt3wHVsQwtCQAsid/QQbGs8YAAAAASUVORK5CYII=")
