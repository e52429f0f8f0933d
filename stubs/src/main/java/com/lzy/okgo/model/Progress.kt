/*
 * Stand-in for OkGo's Progress (com.lzy.okgo.model), not served: the state of one download as the
 * task updates it and its listeners read it.
 */
package com.lzy.okgo.model

class Progress {
    var tag: String? = null
    var url: String? = null
    var folder: String? = null
    var fileName: String? = null
    var filePath: String? = null

    /** Done part, 0..1; 0 while the total size is unknown. */
    @Volatile var fraction: Float = 0f
    @Volatile var totalSize: Long = 0
    @Volatile var currentSize: Long = 0

    /** Bytes per second. */
    @Volatile var speed: Long = 0
    @Volatile var status: Int = NONE
    @Volatile var exception: Throwable? = null

    /** Caller's data kept with the download (the app keeps its game there). */
    var extra1: Any? = null

    companion object {
        const val NONE = 0
        const val WAITING = 1
        const val LOADING = 2
        const val PAUSE = 3
        const val ERROR = 4
        const val FINISH = 5
    }
}
