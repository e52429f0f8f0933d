/*
 * Stand-in for OkDownload (com.lzy.okserver), not served: the download tasks of the process by
 * tag, the folder new downloads go to, and the thread pool that runs them.
 */
package com.lzy.okserver

import com.lzy.okgo.db.DownloadManager
import com.lzy.okgo.model.Progress
import com.lzy.okserver.download.DownloadTask
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class OkDownload private constructor() {
    val taskMap: MutableMap<String, DownloadTask> = ConcurrentHashMap()
    val threadPool = DownloadThreadPool()
    private var folder: String? = null

    fun setFolder(folder: String): OkDownload = apply {
        File(folder).mkdirs()
        this.folder = folder
    }

    fun getFolder(): String? = folder

    /** Runs at most corePoolSize downloads at once; the others wait in line. */
    class DownloadThreadPool {
        internal val executor = ThreadPoolExecutor(3, 3, 1, TimeUnit.SECONDS, LinkedBlockingQueue())

        fun setCorePoolSize(size: Int) {
            if (size > executor.maximumPoolSize) {
                executor.maximumPoolSize = size
                executor.corePoolSize = size
            } else {
                executor.corePoolSize = size
                executor.maximumPoolSize = size
            }
        }
    }

    companion object {
        private val instance = OkDownload()
        internal val client = OkHttpClient()

        @JvmStatic
        fun getInstance(): OkDownload = instance

        /** The task under [tag], or a new one that downloads [url] into the folder set. */
        @JvmStatic
        fun request(tag: String, url: String): DownloadTask = instance.taskMap.getOrPut(tag) {
            val folder = checkNotNull(instance.folder) { "OkDownload.setFolder was not called" }
            val progress = Progress().also {
                it.tag = tag
                it.url = url
                it.folder = folder
                it.fileName = url.toHttpUrl().pathSegments.lastOrNull { s -> s.isNotEmpty() } ?: tag
                it.filePath = File(folder, it.fileName!!).path
            }
            DownloadManager.getInstance().replace(progress)
            DownloadTask(progress)
        }

        /** The tasks of these records, made for those that have none yet. */
        @JvmStatic
        fun restore(progressList: List<Progress>): List<DownloadTask> =
            progressList.map { p -> instance.taskMap.getOrPut(p.tag!!) { DownloadTask(p) } }
    }
}
