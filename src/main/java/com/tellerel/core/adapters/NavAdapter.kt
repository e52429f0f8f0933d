/*
 * Fills a caller-chosen row layout, which must contain tvTitle and ivIcon, with each Nav's name
 * and Glide-loaded icon. A tap on the row is handed to navClickByLogin with that Nav.
 */
package com.tellerel.core.adapters

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.core.beans.Nav
import com.tellerel.core.R
import com.tellerel.core.utils.navClickByLogin

class NavAdapter(val layout: Int, beans:MutableList<Nav>) : BaseQuickAdapter<Nav, BaseViewHolder>(layout, beans){
    override fun convert(helper: BaseViewHolder, item: Nav) {
        helper.run {

            setText(R.id.tvTitle,item.name)
            Glide.with(context).load(item.icon).into(getView<ImageView>(R.id.ivIcon))
            itemView.setOnClickListener { context.navClickByLogin(item) }
        }
    }
}
