package com.tellerel.core.activities

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.core.beans.PointDetail
import com.elvonex.core.impls.UserImpl
import com.elvonex.core.listeners.ResultListener
import com.tellerel.core.R

/**
 * My bill: each order with its time and what it cost, money when it has any, else points.
 */
class BillActivity : BaseListActivity<PointDetail>() {
    @Suppress("UNCHECKED_CAST")
    override fun load(p: Int) = UserImpl.bill(p, object : ResultListener {
        // Only the ArrayList is checked here; a wrong element type fails later, in convert.
        override fun success(beans: Any, p: Int, max: Int) = show(beans as ArrayList<PointDetail>, p, max)
    })

    override fun convert(holder: BaseViewHolder, item: PointDetail) {
        holder.setText(R.id.tvTitle, item.title)
            .setText(R.id.tvDesc, item.time)
            .setText(R.id.tvRight, if (item.money.isEmpty() || item.money == "0") "${item.point}积分" else "¥${item.money}")
    }
}
