/*
 * Loads a category's games into the games list it owns, which the border adapter shows. load
 * fetches a page, clears the list when the answer is page 1 or below, appends and redraws. Each
 * answer registers the load-more listener again with the next page number, so the paging state
 * lives in that closure and not in fields.
 */
package com.tellerel.core.activities

import android.os.Bundle
import com.elvonex.core.beans.Game
import com.elvonex.core.dao.GlobalKeys
import com.elvonex.core.requests.GameRequest
import com.tellerel.core.R
import com.tellerel.core.adapters.v3.GameListBorderAdapter
import com.tellerel.core.databinding.ActivityOtherSortBinding

/**
 * The games of the category GlobalKeys.KEY, titled GlobalKeys.TITLE, a page at a time; a tap opens
 * one.
 */
class OtherSortActivity : BaseActivity() {
    private val games = ArrayList<Game>()
    private val adapter = GameListBorderAdapter(R.layout.item_game_border, games)
    private lateinit var binding: ActivityOtherSortBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra(GlobalKeys.TITLE)
        binding = ActivityOtherSortBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        binding.rvList.adapter = adapter
        // Refresh restarts at page 1; the spinner is cleared inside load when the answer arrives.
        binding.root.setOnRefreshListener { load(1) }
        load(1)
    }

    private fun load(p: Int) {
        // A missing KEY extra is sent as an empty string.
        GameRequest.otherSort(intent.getStringExtra(GlobalKeys.KEY) ?: "", p) { pIndex, pTotal, list ->
            binding.root.isRefreshing = false
            // pIndex is the page the server reports. For example, pIndex 0 and pIndex 1 both count
            // as the first page and replace the list.
            if (pIndex <= 1) games.clear()
            games.addAll(list)
            adapter.notifyDataSetChanged()
            adapter.loadMoreModule.run {
                if (pIndex < pTotal) loadMoreComplete() else loadMoreEnd()
                // The listener is replaced on every answer and captures pIndex + 1. For example,
                // after page 2 the next scroll asks for page 3.
                setOnLoadMoreListener { load(pIndex + 1) }
            }
        }
    }
}
