/*
 * Binds each Game to a solid-style row through a binding attached when the view holder is created,
 * then fills it, nests a horizontal tag list from biaoqian and opens game detail on tap.
 */
package com.tellerel.core.adapters.v3

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.core.beans.Game
import com.tellerel.core.adapters.BiaoqianAdapter
import com.tellerel.core.databinding.ItemGameSoildBinding
import com.tellerel.core.utils.startGameDetailActivity

class GameListSoildAdapter(layout: Int, beans: ArrayList<Game>) :
    BaseQuickAdapter<Game, BaseViewHolder>(layout, beans) {

    /**
     * Attaching the binding here, once per holder, is what lets convert retrieve it with
     * getBinding on every later bind.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ItemGameSoildBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: Game) {
        // Null if no binding was attached: the whole block is skipped and the row stays
        // unfilled.
        val binding = holder.getBinding<ItemGameSoildBinding>()
        binding?.apply {
            data = item

            bq.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            bq.adapter = BiaoqianAdapter(item.biaoqian)
            holder.itemView.setOnClickListener {
                // Detail is opened with gameId here, while the bordered adapter passes gid.
                startGameDetailActivity(context, item.gameId)
            }
        }
    }
}
