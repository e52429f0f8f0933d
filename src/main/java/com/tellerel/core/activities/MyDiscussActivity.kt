/*
 * Pages through the user's own reviews via the shared list base. A tap on a row's right label
 * deletes that review on the server before removing it from the adapter.
 */
package com.tellerel.core.activities

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.core.beans.MyDiscuss
import com.elvonex.core.requests.UserRequest
import com.elvonex.core.toast
import com.tellerel.core.R

/**
 * My game reviews, each under its game's name; 删除 deletes one.
 */
class MyDiscussActivity : BaseListActivity<MyDiscuss>() {
    override fun load(p: Int) = UserRequest.myDiscuss(p) { cur, max, data -> show(data, cur, max) }

    override fun convert(holder: BaseViewHolder, item: MyDiscuss) {
        holder.setText(R.id.tvTitle, item.content)
            .setText(R.id.tvDesc, item.name)
            .setText(R.id.tvRight, "删除")
        // The row is removed only inside the myDiscussDelete callback, so the list changes after
        // the request answers, not on the tap.
        holder.getView<View>(R.id.tvRight).setOnClickListener {
            UserRequest.myDiscussDelete(item.id) {
                adapter.remove(item)
                toast("删除成功")
            }
        }
    }
}
