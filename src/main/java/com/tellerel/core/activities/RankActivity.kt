/*
 * Shows the ranking with its own paging state. p and max hold the server's last page and page
 * count, load-more asks for p + 1 until they meet, and refresh or first start request page 1,
 * which replaces the list.
 */
package com.tellerel.core.activities

import android.os.Bundle
import com.elvonex.core.beans.Game
import com.elvonex.core.requests.GameRequest
import com.tellerel.core.R
import com.tellerel.core.adapters.v3.GameListBorderAdapter
import com.tellerel.core.databinding.ActivityOtherSortBinding

/**
 * The game ranking, page by page; a game opens its detail page.
 */
class RankActivity : BaseActivity() {
    private val games = ArrayList<Game>()
    private val adapter = GameListBorderAdapter(R.layout.item_game_border, games)
    private var p = 1
    private var max = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityOtherSortBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        binding.rvList.adapter = adapter
        adapter.setEmptyView(R.layout.empty)
        adapter.loadMoreModule.setOnLoadMoreListener {
            // With p = 1 and max = 1 the footer ends at once; with max 4 this asks for page 2.
            if (p < max) getData(p + 1) else adapter.loadMoreModule.loadMoreEnd()
        }
        binding.root.setOnRefreshListener {
            getData(1)
            // The spinner is cleared at once, before the answer arrives.
            binding.root.isRefreshing = false
        }
        getData(1)
    }

    /** Page 1 replaces the list, later pages add to it. */
    private fun getData(page: Int) {
        // The page number the server returns overwrites p, so any page-1 answer resets paging and
        // replaces the list.
        GameRequest.rank("0", 0, page) { p, pTotal, list ->
            this.p = p
            max = pTotal
            if (p == 1) adapter.setList(list) else adapter.addData(list)
            adapter.loadMoreModule.loadMoreComplete()
        }
    }
}
