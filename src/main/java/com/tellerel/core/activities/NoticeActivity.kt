/*
 * Lists notices through the shared list base. Marking as read and deleting both wait for their
 * request's callback before changing the local item, so the list only changes after the server
 * answers.
 */
package com.tellerel.core.activities

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.core.beans.Notice
import com.elvonex.core.requests.UserRequest
import com.elvonex.core.toast
import com.tellerel.core.R

/**
 * My messages: a tap marks one read (its title turns grey), 删除 deletes it.
 */
class NoticeActivity : BaseListActivity<Notice>() {
    override fun load(p: Int) = UserRequest.notice(p) { cur, max, data -> show(data, cur, max) }

    override fun convert(holder: BaseViewHolder, item: Notice) {
        holder.setText(R.id.tvTitle, item.title)
            .setText(R.id.tvDesc, item.content)
            .setText(R.id.tvRight, "删除")
            .setTextColor(R.id.tvTitle, Color.parseColor(if (item.is_read == 1) "#999999" else "#333333"))
        holder.itemView.setOnClickListener {
            UserRequest.noticeRead(item.id) {
                item.is_read = 1
                // Redraws every row, which runs convert again and applies the grey colour to this
                // item.
                adapter.notifyDataSetChanged()
            }
        }
        holder.getView<View>(R.id.tvRight).setOnClickListener {
            UserRequest.noticeDelete(item.id) {
                adapter.remove(item)
                toast("删除成功")
            }
        }
    }
}
