/*
 * Stand-in for OkDownload's listener (com.lzy.okserver.download), not served: called on the main
 * thread; every change of state or size comes to onProgress, finish/error/remove also to their own
 * call.
 */
package com.lzy.okserver.download

import com.lzy.okgo.model.Progress
import java.io.File

abstract class DownloadListener(val tag: Any?) {
    abstract fun onStart(progress: Progress)
    abstract fun onProgress(progress: Progress)
    abstract fun onError(progress: Progress)
    abstract fun onFinish(file: File, progress: Progress)
    abstract fun onRemove(progress: Progress)
}
