/*
 * Single-page list on BaseListActivity. load ignores the page number p and requests the same
 * UserImpl.tiedMoney list for any page. Each row shows the title, the name and the amount prefixed
 * with the yuan sign; failures only toast.
 */
package com.tellerel.core.activities

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.core.beans.TiedMoney
import com.elvonex.core.impls.UserImpl
import com.elvonex.core.listeners.ResultListener
import com.elvonex.core.toast
import com.tellerel.core.R

/**
 * My vouchers bound to a game, in one page.
 */
class TiedMoneyActivity : BaseListActivity<TiedMoney>() {
    @Suppress("UNCHECKED_CAST")
    override fun load(p: Int) = UserImpl.tiedMoney(object : ResultListener {
        override fun success(bean: Any) = show(bean as ArrayList<TiedMoney>)
        override fun error(error: String) = toast(error)
    })

    override fun convert(holder: BaseViewHolder, item: TiedMoney) {
        holder.setText(R.id.tvTitle, item.title)
            .setText(R.id.tvDesc, item.name)
            .setText(R.id.tvRight, "¥${item.money}")
    }
}
