/*
 * Stand-in for OkGo's download records (com.lzy.okgo.db), not served: keeps each download's
 * Progress in memory for the process, by tag, in the order they were added.
 */
package com.lzy.okgo.db

import com.lzy.okgo.model.Progress

class DownloadManager private constructor() {
    private val progresses = LinkedHashMap<String, Progress>()

    val all: List<Progress>
        get() = synchronized(progresses) { progresses.values.toList() }

    val finished: List<Progress>
        get() = all.filter { it.status == Progress.FINISH }

    val downloading: List<Progress>
        get() = all.filter { it.status != Progress.FINISH }

    fun replace(progress: Progress) {
        synchronized(progresses) { progresses[progress.tag!!] = progress }
    }

    fun delete(tag: String) {
        synchronized(progresses) { progresses.remove(tag) }
    }

    companion object {
        private val instance = DownloadManager()

        @JvmStatic
        fun getInstance(): DownloadManager = instance
    }
}
