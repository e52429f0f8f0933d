/*
 * Mirrors an OkGo download task's progress onto an AnimDownloadProgressButton. onProgress maps
 * Progress.status to what the button shows: paused, idle, error and unrecognized states show the
 * resume text, and waiting shows the queue text. A finished download returns the button to NORMAL
 * with the install text, and loading shows a percentage and sets DOWNLOADING. The other callbacks
 * only log.
 */
package com.tellerel.core.download

import android.util.Log
import com.tellerel.core.MyApplication
import com.tellerel.core.R
import com.tellerel.core.uis.AnimDownloadProgressButton
import com.lzy.okgo.model.Progress
import com.lzy.okserver.download.DownloadListener
import java.io.File
import java.text.NumberFormat

class AnimButtonListener(tag: Any?, private val btnStart: AnimDownloadProgressButton) :
    DownloadListener(tag) {

    /**
     * Percent formatter with at least two fraction digits. For example, a fraction of 0.4567
     * formats as 45.67% (the exact form depends on the locale).
     */
    private val numberFormat: NumberFormat = NumberFormat.getPercentInstance().apply {
        minimumFractionDigits = 2
    }

    override fun onStart(progress: Progress) {
    }

    override fun onProgress(progress: Progress) {
        Log.e("flag", "onProgress: ${progress.fraction * 100}")
        when (progress.status) {
            Progress.PAUSE -> btnStart.setCurrentText(MyApplication.instance.getString(R.string.resume))
            Progress.NONE -> btnStart.setCurrentText(MyApplication.instance.getString(R.string.resume))
            Progress.ERROR -> btnStart.setCurrentText(MyApplication.instance.getString(R.string.resume))
            Progress.WAITING -> btnStart.setCurrentText(MyApplication.instance.getString(R.string.inTheLine))
            Progress.FINISH -> {
                btnStart.state = AnimDownloadProgressButton.NORMAL
                btnStart.setCurrentText(MyApplication.instance.getString(R.string.install))
            }
            Progress.LOADING -> {
                // The formatter takes the raw fraction, while the bar takes it scaled to 0–100.
                // For example, a fraction of 0.25 gives the text 25.00% and a progress of 25.0.
                btnStart.setProgressText(
                    numberFormat.format(progress.fraction.toDouble()),
                    progress.fraction.times(100)
                )
                btnStart.state = AnimDownloadProgressButton.DOWNLOADING
            }
            else -> btnStart.setCurrentText(MyApplication.instance.getString(R.string.resume))
        }
    }

    override fun onFinish(file: File, progress: Progress) {
        Log.e("flag", "onFinish: ")
    }

    override fun onError(progress: Progress) {
        Log.e("flag", "onError: ")
    }

    override fun onRemove(progress: Progress) {
        Log.e("flag", "onRemove: ")
    }
}
