package com.tellerel.core.adapters

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.core.beans.GameBottomDetail
import com.tellerel.core.R
import com.tellerel.core.utils.loadImage

/**
 * "You may also like" games of a game's detail: icon and name; the caller opens a tapped one.
 */
class GameDetailLikeAdapter(layout: Int, data: ArrayList<GameBottomDetail.Cnlike>) :
    BaseQuickAdapter<GameBottomDetail.Cnlike, BaseViewHolder>(layout, data) {
    /**
     * Called on every rebind of a recycled row, so it only sets views from the item and keeps no
     * state of its own.
     */
    override fun convert(holder: BaseViewHolder, item: GameBottomDetail.Cnlike) {
        holder.setText(R.id.tvName, item.name)
        holder.getView<ImageView>(R.id.ivIcon).loadImage(item.icon, 12)
    }
}
