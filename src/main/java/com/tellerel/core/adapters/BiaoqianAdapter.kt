/*
 * Binds a list of strings to tag cells in R.layout.item_textview, giving each cell a background
 * drawable and a text color chosen by its list position rather than by its text. Positions 0 to 4
 * each get their own bq1 to bq5 pair, and every later position falls back to the bq1 pair.
 */
package com.tellerel.core.adapters

import android.annotation.SuppressLint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellerel.core.R

class BiaoqianAdapter(data: ArrayList<String>) : BaseQuickAdapter<String, BaseViewHolder>(
    R.layout.item_textview, data
) {
    @SuppressLint("NewApi")
    override fun convert(holder: BaseViewHolder, item: String) {
        // The style follows layoutPosition, so moving an item to another position restyles it on
        // its next bind; for example, position 3 takes bq4 and position 7 takes bq1.
        holder.getView<TextView>(R.id.tvTags).apply {
            text = item
            val context = context
            when (holder.layoutPosition) {
                0 -> {
                    background = context.resources.getDrawable(R.drawable.bq1)
                    setTextColor(context.resources.getColor(R.color.bq1))
                }
                1 -> {
                    background = context.resources.getDrawable(R.drawable.bq2)
                    setTextColor(context.resources.getColor(R.color.bq2))
                }
                2 -> {
                    background = context.resources.getDrawable(R.drawable.bq3)
                    setTextColor(context.resources.getColor(R.color.bq3))
                }
                3 -> {
                    background = context.resources.getDrawable(R.drawable.bq4)
                    setTextColor(context.resources.getColor(R.color.bq4))
                }
                4 -> {
                    background = context.resources.getDrawable(R.drawable.bq5)
                    setTextColor(context.resources.getColor(R.color.bq5))
                }
                else -> {
                    background = context.resources.getDrawable(R.drawable.bq1)
                    setTextColor(context.resources.getColor(R.color.bq1))
                }
            }
        }

    }

}
