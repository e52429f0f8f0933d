/*
 * Stand-in for RxHttp (rxhttp.wrapper.param), not served: a GET with query parameters, a form POST,
 * or a multipart POST when parts are added, sent with the served OkHttp to the URL given plus the
 * added parameters; upload() reports the bytes sent. Only the members the app calls.
 */
package rxhttp.wrapper.param

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.BufferedSink
import okio.Buffer
import okio.ForwardingSink
import okio.buffer
import java.io.FileNotFoundException

class RxHttp private constructor(private val post: Boolean, private val url: String) {
    private val params = ArrayList<Pair<String, Any?>>()
    private val parts = ArrayList<Triple<String, Context, Uri>>()
    internal var onUpload: ((sent: Long, total: Long) -> Unit)? = null

    fun add(key: String, value: Any?): RxHttp = apply { params.add(key to value) }

    /** Adds the content behind [uri] as a file part; the request is then sent as multipart. */
    fun addPart(context: Context, key: String, uri: Uri): RxHttp = apply { parts.add(Triple(key, context, uri)) }

    /** Builds the OkHttp request; reads the parts' content, so it is called off the main thread. */
    internal fun buildRequest(): Request {
        if (!post) {
            val builder = url.toHttpUrl().newBuilder()
            params.forEach { (k, v) -> builder.addQueryParameter(k, v?.toString()) }
            return Request.Builder().url(builder.build()).get().build()
        }
        val body: RequestBody = if (parts.isEmpty()) {
            FormBody.Builder().apply { params.forEach { (k, v) -> add(k, v?.toString() ?: "") } }.build()
        } else {
            MultipartBody.Builder().setType(MultipartBody.FORM).apply {
                params.forEach { (k, v) -> addFormDataPart(k, v?.toString() ?: "") }
                parts.forEach { (k, ctx, uri) ->
                    val resolver = ctx.contentResolver
                    val bytes = resolver.openInputStream(uri)?.use { it.readBytes() }
                        ?: throw FileNotFoundException(uri.toString())
                    val type = (resolver.getType(uri) ?: "application/octet-stream").toMediaTypeOrNull()
                    addFormDataPart(k, uri.lastPathSegment ?: k, bytes.toRequestBody(type))
                }
            }.build()
        }
        val listener = onUpload
        return Request.Builder().url(url).post(if (listener == null) body else CountingBody(body, listener)).build()
    }

    private class CountingBody(private val body: RequestBody, private val onSent: (Long, Long) -> Unit) : RequestBody() {
        override fun contentType() = body.contentType()
        override fun contentLength() = body.contentLength()
        override fun writeTo(sink: BufferedSink) {
            val total = contentLength()
            var sent = 0L
            val counting = object : ForwardingSink(sink) {
                override fun write(source: Buffer, byteCount: Long) {
                    super.write(source, byteCount)
                    sent += byteCount
                    onSent(sent, total)
                }
            }.buffer()
            body.writeTo(counting)
            counting.flush()
        }
    }

    companion object {
        internal val client = OkHttpClient()

        fun get(url: String): RxHttp = RxHttp(false, url)
        fun postForm(url: String): RxHttp = RxHttp(true, url)
    }
}

/** Upload progress: [progress] in percent, sizes in bytes. */
data class Progress(val progress: Int, val currentSize: Long, val totalSize: Long)

/** Calls [progress] in [scope] each time the percentage of the request body sent goes up. */
fun RxHttp.upload(scope: CoroutineScope, progress: suspend (Progress) -> Unit): RxHttp = apply {
    var last = -1
    onUpload = { sent, total ->
        val percent = if (total > 0) (sent * 100 / total).toInt() else 0
        if (percent > last) {
            last = percent
            scope.launch { progress(Progress(percent, sent, total)) }
        }
    }
}
