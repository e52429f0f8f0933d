package com.tellerel.core.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellerel.core.R

/**
 * A game's tags in one plain style (BiaoqianAdapter colours them by position).
 */
class BqSoildAdapter(layout: Int, data: ArrayList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(layout, data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        // Any layout passed in needs a tvTags view.
        holder.setText(R.id.tvTags, item)
    }
}
