/*
 * Lists the user's collected games on the shared list screen and lets each row remove its game. A
 * row is dropped from the adapter only after the cancel call reports success. The subclass changes
 * only which request carries out the cancel.
 */
package com.tellerel.core.activities

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.core.beans.Collection
import com.elvonex.core.impls.UserImpl
import com.elvonex.core.listeners.ResultListener
import com.elvonex.core.requests.WealRequest
import com.elvonex.core.toast
import com.tellerel.core.R

/**
 * My collected games (UserImpl.myCollect); 取消收藏 takes one off through the v3 shoucang_del
 * (WealRequest.collectCancel).
 */
open class CollectionActivity : BaseListActivity<Collection>() {
    @Suppress("UNCHECKED_CAST")
    override fun load(p: Int) = UserImpl.myCollect(p, object : ResultListener {
        // The listener receives an untyped result, which is cast to the list type; p and max pass
        // straight into paging.
        override fun success(beans: Any, p: Int, max: Int) = show(beans as ArrayList<Collection>, p, max)
    })

    override fun convert(holder: BaseViewHolder, item: Collection) {
        holder.setText(R.id.tvTitle, item.name).setText(R.id.tvRight, "取消收藏")
        holder.getView<View>(R.id.tvRight).setOnClickListener {
            cancel(item) {
                // Only this row is removed; the list is not reloaded.
                adapter.remove(item)
                toast("已取消收藏")
            }
        }
    }

    /** Type 1: a game. */
    open fun cancel(item: Collection, done: () -> Unit) = WealRequest.collectCancel(item.id, 1, done)
}

/**
 * The same list, cancelling through UserImpl.collectCancel.
 */
class MyCollectActivity : CollectionActivity() {
    /**
     * An error is shown as a toast and done is not run, so the row stays.
     */
    override fun cancel(item: Collection, done: () -> Unit) = UserImpl.collectCancel(item.id, object : ResultListener {
        override fun success() = done()
        override fun error(error: String) = toast(error)
    })
}
