/*
 * Binds LiveNav items into a grid of data-bound cells, each showing the item's image and data and
 * reporting clicks to a callback.
 */
package com.tellerel.core.dialog

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.beans.LiveNav
import com.tellerel.core.databinding.ItemVoiceroomManagerBinding

class LiveNavAdapter(
        layoutResId: Int,
        data: MutableList<LiveNav>?,
        private val navs: ArrayList<LiveNav>,
        context: Context,
        private val auth: Int,
        private val listener: (LiveNav) -> Unit
) : BaseQuickAdapter<LiveNav, BaseDataBindingHolder<ItemVoiceroomManagerBinding>>(layoutResId, data) {


    /**
     * Each bind replaces the item's click listener, so a recycled cell reports the item it
     * currently shows.
     */
    override fun convert(holder: BaseDataBindingHolder<ItemVoiceroomManagerBinding>, item: LiveNav) {
        // If dataBinding is null the cell shows no data or image but still gets the click listener
        // below.
        holder.dataBinding?.let {
            it.data = item
            // item.id is used as a drawable resource; the entries built in LiveRoomMoreDialog put
            // R.drawable values there.
            it.ivImage.setImageResource(item.id)
        }
        holder.itemView.setOnClickListener {
            listener(item)
        }
    }
}
