/*
 * Task centre with two modes chosen by the GlobalKeys.TYPE extra. Mode 1 inflates the newbie
 * layout and loads WealRequest.newTask. Any other value inflates the daily layout, adds a footer
 * that opens this activity again in mode 1, and loads WealRequest.TodayTask. Both layouts go
 * through initView, which wires closing, attaches the shared adapter and loads the header image.
 * initData refills beans in place and redraws, and it runs again after each successful claim.
 */
package com.tellerel.core.activities

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.core.beans.Task
import com.elvonex.core.dao.GlobalKeys
import com.elvonex.core.requests.UserRequest
import com.elvonex.core.requests.WealRequest
import com.elvonex.core.toast
import com.tellerel.core.R
import com.tellerel.core.databinding.ActivityNewTaskBinding
import com.tellerel.core.databinding.ActivityTodayTaskBinding
import com.tellerel.core.utils.internalStartActivity
import com.tellerel.core.utils.loadImage

/**
 * The task centre: the daily tasks (GlobalKeys.TYPE 0), whose list ends with the way to the newbie
 * tasks (TYPE 1), under the header image of UserRequest.task. A done task's reward is claimed with
 * its button, and the list is reloaded so it shows claimed.
 */
class TaskCenterActivity : BaseActivity() {
    /**
     * Read from the intent in onCreate and read again by initData to choose which list to request.
     */
    private var type = 0
    private val beans = ArrayList<Task>()
    /**
     * Built over beans, so initData updates the screen by changing beans and notifying, without
     * replacing the adapter's list.
     */
    private val adapter = Adapter(beans)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra gives 0, the daily mode.
        type = intent.getIntExtra(GlobalKeys.TYPE, 0)
        if (type == 1) {
            val binding = ActivityNewTaskBinding.inflate(layoutInflater)
            setContentView(binding.root)
            initView(binding.close, binding.ivTop, binding.rvList)
        } else {
            val binding = ActivityTodayTaskBinding.inflate(layoutInflater)
            setContentView(binding.root)
            initView(binding.close, binding.ivTop, binding.rvList)
            val newTask = TextView(this)
            newTask.text = "新手任务 >"
            newTask.gravity = Gravity.CENTER
            // Padding is given in raw pixels, 40 above and 40 below.
            newTask.setPadding(0, 40, 0, 40)
            newTask.setOnClickListener {
                // Starts a new instance of this activity in mode 1 on top of the daily one. The
                // newbie mode adds no footer, so it cannot open itself again.
                internalStartActivity<TaskCenterActivity>(GlobalKeys.TYPE to 1)
            }
            adapter.addFooterView(newTask)
        }
        initData()
    }

    private fun initView(close: View, ivTop: ImageView, rvList: RecyclerView) {
        close.setOnClickListener { finish() }
        rvList.adapter = adapter
        // The header image is requested once per onCreate in both modes and uses the image field
        // of UserRequest.task's reply.
        UserRequest.task(this) { ivTop.loadImage(it.image) }
    }

    private fun initData() {
        // A null list empties the screen instead of keeping the previous tasks.
        val listener = { tasks: ArrayList<Task>? ->
            beans.clear()
            beans.addAll(tasks ?: arrayListOf())
            adapter.notifyDataSetChanged()
        }
        if (type == 1) WealRequest.newTask(listener) else WealRequest.TodayTask(listener)
    }

    private inner class Adapter(beans: ArrayList<Task>) :
        BaseQuickAdapter<Task, BaseViewHolder>(R.layout.item_task, beans) {
        override fun convert(holder: BaseViewHolder, item: Task) {
            holder.setText(R.id.tvTitle, item.title)
                .setText(R.id.tvDesc, "${item.desc} +${item.point}${getString(R.string.pointText)}")
                .setText(R.id.tvGet, arrayOf("未完成", "领取", "已领取")[item.status])
                .setBackgroundResource(R.id.tvGet, if (item.status == 1) R.color.colorAccent else R.color.font_99)
            // The listener is set on every bind and replaces the one from the row's previous item,
            // so item is always the task shown now. Only status 1 sends a claim, by the task's
            // type, and success reloads the list so the row turns to claimed.
            holder.getView<View>(R.id.tvGet).setOnClickListener {
                if (item.status == 1) {
                    WealRequest.getTaskPoint(item.type) {
                        toast("领取成功")
                        initData()
                    }
                }
            }
        }
    }
}
