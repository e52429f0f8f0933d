/*
 * Binds each Game to a bordered list row: fills the data binding, nests a horizontal tag list from
 * biaoqian, opens game detail on tap and shows the discount badge selectively. LoadMoreModule lets
 * the quick-adapter library attach its load-more behaviour.
 */
package com.tellerel.core.adapters.v3

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.beans.Game
import com.tellerel.core.R
import com.tellerel.core.adapters.BiaoqianAdapter
import com.tellerel.core.databinding.ItemGameBorderBinding
import com.tellerel.core.utils.startGameDetailActivity

class GameListBorderAdapter(layout: Int, beans: ArrayList<Game>) :
    BaseQuickAdapter<Game, BaseDataBindingHolder<ItemGameBorderBinding>>(layout, beans),
    LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ItemGameBorderBinding>, item: Game) {

        holder.dataBinding?.apply {
            data = item

            // A fresh layout manager and adapter are set on every bind, so a recycled row never
            // keeps the previous game's tags.
            bq.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            bq.adapter = BiaoqianAdapter(item.biaoqian)
            holder.itemView.setOnClickListener {
                startGameDetailActivity(context, item.gid)
            }

            // Only show the discount badge when it carries a real value
            if (context.getString(R.string.zhekou) != item.zhekou && item.zhekou.isNotEmpty()) {
                btDiscount.visibility = View.VISIBLE
                btDiscount.text = item.zhekou
            }else{
                // Hiding explicitly is needed because rows are recycled; a row that once showed a
                // badge would otherwise keep it.
                btDiscount.visibility = View.GONE
            }

        }
    }
}
