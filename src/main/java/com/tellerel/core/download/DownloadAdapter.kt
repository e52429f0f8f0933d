/*
 * Lists OkDownload tasks in a RecyclerView and lets each row start, pause, install or remove its
 * task. updateData picks a task list by type from DownloadManager and must run before any row is
 * bound. Each bind registers a row listener under a tag built from the type and the task's
 * progress tag, and that listener repaints the row only while the row still holds the same tag.
 * Finishing or removing a task reloads the whole list for the current type, and unRegister
 * detaches the listeners when the screen goes away.
 */
package com.tellerel.core.download

import android.annotation.SuppressLint
import android.content.Context
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.elvonex.atools.ui.ArcButton
import com.elvonex.core.dao.MMKVConsts
import com.tellerel.core.MyApplication
import com.tellerel.core.R
import com.tellerel.core.utils.NetworkUtil
import com.tellerel.core.utils.appInstall
import com.lzy.okgo.db.DownloadManager
import com.lzy.okgo.model.Progress
import com.lzy.okserver.OkDownload
import com.lzy.okserver.download.DownloadListener
import com.lzy.okserver.download.DownloadTask

import java.io.File
import java.text.NumberFormat

class DownloadAdapter(
    private val context: Context,
) : RecyclerView.Adapter<DownloadAdapter.ViewHolder>() {

    /**
     * Null until updateData first runs; getItemCount then reports 0, so no row is bound.
     */
    private var values: List<DownloadTask>? = null

    private val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    /**
     * Current list filter, one of TYPE_ALL, TYPE_FINISH or TYPE_ING; it is also part of every
     * listener tag.
     */
    private var type: Int = 0

    private var numberFormat: NumberFormat = NumberFormat.getPercentInstance()

    init {
        numberFormat.minimumFractionDigits = 2
    }

    /**
     * A type other than the three constants leaves values unchanged but still records the type and
     * refreshes the list.
     */
    fun updateData(type: Int) {
        this.type = type
        if (type == TYPE_ALL) {
            values = OkDownload.restore(DownloadManager.getInstance().all)
        }
        if (type == TYPE_FINISH) {
            values = OkDownload.restore(DownloadManager.getInstance().finished)
        }
        if (type == TYPE_ING) {
            values = OkDownload.restore(DownloadManager.getInstance().downloading)
        }
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = inflater.inflate(R.layout.item_download_manager, parent, false)
        return ViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The !! holds because rows are bound only when getItemCount is above 0, which needs
        // values to be set.
        val download = values!![position]
        val tag = createTag(download) //每个条目对应一个tag,用于更新不同的条目
        // The holder keeps the very String instance the listener was given, which is what the
        // identity check in onProgress compares against.
        download.register(ListDownloadListener(tag, holder)).also { holder.tag = tag }
        holder.task = download
        holder.bind()
        holder.refresh(download.progress)
    }

    fun unRegister() {
        // Rebuilds each tag from the current type, so it matches listeners registered while the
        // adapter had that same type.
        for ((_, download) in OkDownload.getInstance().taskMap) {
            download.unRegister(createTag(download))
        }
    }

    private fun createTag(download: DownloadTask): String {
        // For example, type 2 and progress tag abc give 2_abc, so the same task shown under
        // different filters gets different tags.
        return "${type}_${download.progress.tag}"
    }

    override fun getItemCount(): Int {
        return values?.size ?: 0
    }

    private inner class ListDownloadListener(tag: Any?, private val holder: ViewHolder) : DownloadListener(tag) {
        override fun onStart(progress: Progress) {}

        override fun onProgress(progress: Progress) {
            // Identity comparison: once the holder is rebound to another task it holds a new tag
            // instance, so this older listener stops drawing into the recycled row.
            if (tag === holder.tag) {
                holder.refresh(progress)
            }
        }

        override fun onFinish(file: File, progress: Progress) {
            // Reloads the list for the current filter, so a finished task drops out of the
            // TYPE_ING list and shows up under TYPE_FINISH.
            updateData(type)
        }

        override fun onError(progress: Progress) {
            progress.exception?.printStackTrace()
        }

        override fun onRemove(progress: Progress) {}
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var task: DownloadTask? = null

        var download: ArcButton = itemView.findViewById(R.id.start)

        var icon: ImageView = itemView.findViewById(R.id.icon)

        var name: TextView = itemView.findViewById(R.id.name)

        var downloadSize: TextView = itemView.findViewById(R.id.downloadSize)

        var netSpeed: TextView = itemView.findViewById(R.id.netSpeed)

        var pbProgress: ProgressBar = itemView.findViewById(R.id.pbProgress)

        var remove: ImageView = itemView.findViewById(R.id.remove)

        /**
         * Tag of the listener registered at the last bind; ListDownloadListener.onProgress
         * compares it by identity.
         */
        var tag: String? = null

        fun bind() {
            // 需要将泛型中的对象在实体类中转换
            val apkModel = task!!.progress.extra1 as ApkModel
            // The cast above throws ClassCastException unless the task's extra1 holds an ApkModel.
            Glide.with(context).load(apkModel.iconUrl).into(icon)
            name.text = apkModel.name
        }

        @SuppressLint("SetTextI18n")
        fun refresh(progress: Progress) {
            val currentSize = Formatter.formatFileSize(context, progress.currentSize)
            val totalSize = Formatter.formatFileSize(context, progress.totalSize)
            downloadSize.text = "$currentSize/$totalSize"
            // Statuses not listed here leave both texts as they were.
            when (progress.status) {
                Progress.PAUSE -> {//之前点了暂停
                    netSpeed.text = MyApplication.instance.getString(R.string.pausing)
                    download.text = MyApplication.instance.getString(R.string.resume)
                }
                Progress.NONE -> {//0
                    netSpeed.text = MyApplication.instance.getString(R.string.stop)
                    download.text = MyApplication.instance.getString(R.string.download)
                }
                Progress.ERROR -> {//错误了
                    netSpeed.text = MyApplication.instance.getString(R.string.resume)
                    download.text = MyApplication.instance.getString(R.string.resume)
                }
                Progress.WAITING -> {//排队中
                    netSpeed.text = MyApplication.instance.getString(R.string.inTheLine)
                    download.text = MyApplication.instance.getString(R.string.queue)
                }
                Progress.LOADING -> {//下载中
                    netSpeed.text = MyApplication.instance.getString(R.string.downloading)
                    download.text = MyApplication.instance.getString(R.string.pause)
                }
                Progress.FINISH -> {//5
                    netSpeed.text = MyApplication.instance.getString(R.string.downloadDone)
                    download.text = MyApplication.instance.getString(R.string.install)
                }
            }

            // A max of 10000 gives hundredths of a percent: a fraction of 0.4567 becomes 4567.
            pbProgress.apply {
                max = 10000
                this.progress = (progress.fraction * 10000).toInt()
            }

            // Listeners are set again on every refresh, including those from onProgress, and
            // always act on the holder's current task.
            download.setOnClickListener { start() }
            remove.setOnClickListener { remove() }
        }

        fun start() {
            val progress = task!!.progress
            // The action depends on status: paused, new or failed tasks start after a network
            // check, a running task pauses, a queued one only repaints, and a finished one
            // installs.
            when (progress.status) {
                Progress.PAUSE//3
                    -> {
                    NetworkUtil().checkNetworkState(context)
                    task!!.start()
                    refresh(progress)
                }
                Progress.NONE, Progress.ERROR -> {
                    NetworkUtil().checkNetworkState(context)
                    task!!.start()
                    refresh(progress)
                }
                Progress.LOADING//2
                    -> {
                    task!!.pause()
                    refresh(progress)
                }
                Progress.WAITING -> refresh(progress)
                // If the downloaded file is gone, the task is restarted instead of installed.
                Progress.FINISH -> {
                    val file = File(task!!.progress.filePath)
                    if (file.exists()) {
                        appInstall(context, task!!)
                        refresh(progress)
                        return
                    }
                    task!!.restart()
                    refresh(progress)
                }
                else -> refresh(progress)
            }
        }

        fun remove() {
            // The setting picks the argument passed to remove; either way the list is reloaded so
            // the row disappears.
            if (MMKVConsts.selectDeleteFile) {
                task!!.remove(false)
                updateData(type)
            } else {
                task!!.remove(true)
                updateData(type)
            }
        }

    }

    companion object {

        const val TYPE_ALL: Int = 0

        const val TYPE_FINISH: Int = 1

        const val TYPE_ING: Int = 2
    }
}
