/*
 * Adapter where each row is a whole rank page. Binding a Sort builds a fresh game list, a game
 * adapter and its own paging state, then loads page 1 of that category from GameRequest.rank.
 * position is passed unchanged to every request of every row.
 */
package com.tellerel.core.adapters.v3

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.core.beans.Game
import com.elvonex.core.beans.Sort
import com.elvonex.core.requests.GameRequest
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tellerel.core.R

/**
 * The rank pages of GameRankFragment, one per category: its games, hottest first when [position]
 * is 0, newest first otherwise; pulled up, the next page.
 */
class GameRankBottomAdapter(layout: Int, sorts: ArrayList<Sort>, private val position: Int) :
    BaseQuickAdapter<Sort, BaseViewHolder>(layout, sorts) {
    override fun convert(holder: BaseViewHolder, item: Sort) {
        val games = ArrayList<Game>()
        val adapter = GameListBorderAdapter(R.layout.item_game_border, games)
        holder.getView<RecyclerView>(R.id.recyclerView).adapter = adapter
        val root = holder.getView<SmartRefreshLayout>(R.id.root)
        // The page counter lives in this bind's closure, so a rebound row starts again at page 1
        // with a new list.
        var p = 1
        fun load() = GameRequest.rank(item.id, position, p) { pIndex, pTotal, list ->
            if (p == 1) games.clear()
            games.addAll(list)
            adapter.notifyDataSetChanged()
            root.finishRefresh()
            root.finishLoadMore()
            // Load-more stays enabled only while the returned page index is below the total; for
            // example, pIndex 2 of pTotal 3 allows one more page.
            root.setEnableLoadMore(pIndex < pTotal)
            // The next page follows the page index the server returns, not the local counter.
            p = pIndex + 1
        }
        root.setOnRefreshListener {
            p = 1
            load()
        }
        root.setOnLoadMoreListener { load() }
        load()
    }
}
