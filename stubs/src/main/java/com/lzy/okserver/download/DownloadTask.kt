/*
 * Stand-in for OkDownload's task (com.lzy.okserver.download), not served: downloads progress.url
 * with the served OkHttp to progress.filePath on OkDownload's thread pool, resuming a partial file
 * with a Range request, and reports to its listeners (one per tag) on the main thread.
 */
package com.lzy.okserver.download

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.lzy.okgo.db.DownloadManager
import com.lzy.okgo.model.Progress
import com.lzy.okserver.OkDownload
import okhttp3.Request
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Downloads progress.url into progress.filePath as a Job queued on OkDownload's shared executor,
 * and reports each state change to the registered listeners on the main thread, from a copy of the
 * listener list. An existing file is resumed with a Range header, and the new bytes are appended
 * only if the server answers 206. pause(), restart() and remove() raise the Job's stopped flag, so
 * a running download returns without setting FINISH or ERROR.
 */
class DownloadTask internal constructor(val progress: Progress) {
    private val listeners = LinkedHashMap<Any?, DownloadListener>()
    private val main = Handler(Looper.getMainLooper())
    private var job: Job? = null

    private inner class Job : Runnable {
        @Volatile var stopped = false
        override fun run() = download(this)
    }

    /** Registers [listener], replacing the one under the same tag. */
    fun register(listener: DownloadListener): DownloadTask = apply {
        synchronized(listeners) { listeners[listener.tag] = listener }
    }

    fun unRegister(tag: String) {
        synchronized(listeners) { listeners.remove(tag) }
    }

    /** Queues the download unless it is already waiting or loading. */
    fun start() {
        if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) return
        progress.status = Progress.WAITING
        progress.exception = null
        DownloadManager.getInstance().replace(progress)
        OkDownload.getInstance().taskMap[progress.tag!!] = this
        post { it.onProgress(progress) }
        job = Job().also { OkDownload.getInstance().threadPool.executor.execute(it) }
    }

    fun pause() {
        val j = job ?: return
        job = null
        j.stopped = true
        OkDownload.getInstance().threadPool.executor.remove(j)
        if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) {
            progress.status = Progress.PAUSE
            progress.speed = 0
            post { it.onProgress(progress) }
        }
    }

    /** Drops what was downloaded and starts again. */
    fun restart() {
        pause()
        File(progress.filePath!!).delete()
        progress.currentSize = 0
        progress.fraction = 0f
        progress.status = Progress.NONE
        start()
    }

    /** Stops the task and forgets it; [isDeleteFile] also deletes the file. */
    fun remove(isDeleteFile: Boolean): DownloadTask = apply {
        pause()
        if (isDeleteFile) File(progress.filePath!!).delete()
        OkDownload.getInstance().taskMap.remove(progress.tag)
        DownloadManager.getInstance().delete(progress.tag!!)
        post { it.onRemove(progress) }
        main.post { synchronized(listeners) { listeners.clear() } }
    }

    private fun post(call: (DownloadListener) -> Unit) {
        main.post { synchronized(listeners) { listeners.values.toList() }.forEach(call) }
    }

    private fun download(j: Job) {
        if (j.stopped) return
        progress.status = Progress.LOADING
        post { it.onStart(progress); it.onProgress(progress) }
        val file = File(progress.filePath!!)
        try {
            val from = if (file.exists()) file.length() else 0L
            val request = Request.Builder().url(progress.url!!)
                .apply { if (from > 0) header("Range", "bytes=$from-") }.build()
            OkDownload.client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code} from ${progress.url}")
                val append = from > 0 && response.code == 206
                val body = response.body!!
                progress.currentSize = if (append) from else 0
                progress.totalSize = if (body.contentLength() >= 0) progress.currentSize + body.contentLength() else 0
                file.parentFile?.mkdirs()
                FileOutputStream(file, append).use { out ->
                    val input = body.byteStream()
                    val buffer = ByteArray(8192)
                    var lastTime = SystemClock.elapsedRealtime()
                    var lastSize = progress.currentSize
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        if (j.stopped) return
                        out.write(buffer, 0, n)
                        progress.currentSize += n
                        val now = SystemClock.elapsedRealtime()
                        if (now - lastTime >= 300) {
                            progress.speed = (progress.currentSize - lastSize) * 1000 / (now - lastTime)
                            if (progress.totalSize > 0) progress.fraction = progress.currentSize.toFloat() / progress.totalSize
                            lastTime = now
                            lastSize = progress.currentSize
                            post { it.onProgress(progress) }
                        }
                    }
                }
            }
            if (j.stopped) return
            progress.totalSize = progress.currentSize
            progress.fraction = 1f
            progress.speed = 0
            progress.status = Progress.FINISH
            post { it.onProgress(progress); it.onFinish(file, progress) }
        } catch (e: Exception) {
            if (j.stopped) return
            progress.exception = e
            progress.speed = 0
            progress.status = Progress.ERROR
            post { it.onProgress(progress); it.onError(progress) }
        }
    }
}
