/*
 * Lists coupons through the shared list base. The selected tab index is kept in type and sent with
 * every page request, so choosing a tab reloads from page 1 under the new filter.
 */
package com.tellerel.core.activities

import android.os.Bundle
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.core.beans.MyCoupon
import com.elvonex.core.requests.WealRequest
import com.tellerel.core.R

/**
 * My coupons in three tabs: unused (type 0), used (1), expired (2).
 */
class MyCouponActivity : BaseListActivity<MyCoupon>(R.layout.activity_me_tabs) {
    /**
     * Tab index from 0 to 2, read by load; it starts at 0, the first tab.
     */
    private var type = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tabs("未使用", "已使用", "已过期") {
            type = it
            load(1)
        }
    }

    /**
     * Null answers become an empty list and page 1 of 1, so show never receives nulls. For
     * example, cur and max both null show the data as a single page.
     */
    override fun load(p: Int) = WealRequest.myCoupon(type, p) { cur, max, data ->
        show(data ?: ArrayList(), cur ?: 1, max ?: 1)
    }

    override fun convert(holder: BaseViewHolder, item: MyCoupon) {
        holder.setText(R.id.tvTitle, item.title)
            .setText(R.id.tvDesc, "${item.gname}  有效期至${item.end}")
            .setText(R.id.tvRight, "¥${item.money}")
    }
}
