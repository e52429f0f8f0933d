/*
 * Search screen that fills two lists from UserImpl callbacks. The hot-word list is requested once
 * in onCreate, and each search fills the result list. A search starts in three ways: tapping a hot
 * word, the search button, or the keyboard action. Each reads the field's current text at that
 * moment.
 */
package com.tellerel.core.activities

import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.core.beans.Game
import com.elvonex.core.beans.Text
import com.elvonex.core.impls.UserImpl
import com.elvonex.core.listeners.ResultListener
import com.elvonex.core.toast
import com.tellerel.core.R
import com.tellerel.core.adapters.v3.GameListBorderAdapter

/**
 * Game search: the hot words, and the games found for a word typed or tapped; a game opens its
 * detail page.
 */
class SearchActivity : BaseActivity() {
    private val games = ArrayList<Game>()
    /**
     * The result adapter is built over the games list.
     */
    private val adapter = GameListBorderAdapter(R.layout.item_game_border, games)
    private val hotAdapter = object : BaseQuickAdapter<Text, BaseViewHolder>(R.layout.item_textview) {
        override fun convert(holder: BaseViewHolder, item: Text) {
            holder.setText(R.id.tvTags, item.name)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        val etSearch = findViewById<EditText>(R.id.etSearch)
        findViewById<ImageView>(R.id.close).setOnClickListener { finish() }
        findViewById<RecyclerView>(R.id.rvList).adapter = adapter
        findViewById<RecyclerView>(R.id.rvHot).adapter = hotAdapter
        // A tapped hot word is written into the field before searching, so the field shows the
        // word that was searched.
        hotAdapter.setOnItemClickListener { _, _, position ->
            etSearch.setText(hotAdapter.data[position].name)
            search(etSearch.text.toString())
        }
        findViewById<TextView>(R.id.tvSearch).setOnClickListener { search(etSearch.text.toString()) }
        // Returning true consumes every editor action whatever its action id, so any IME action
        // key starts a search.
        etSearch.setOnEditorActionListener { _, _, _ ->
            search(etSearch.text.toString())
            true
        }
        UserImpl.hot(object : ResultListener {
            @Suppress("UNCHECKED_CAST")
            override fun success(bean: Any) {
                hotAdapter.setList(bean as ArrayList<Text>)
            }
        })
    }

    /**
     * Only leading and trailing spaces are trimmed; an empty or blank keyword is still sent as a
     * request.
     */
    private fun search(keyword: String) {
        UserImpl.search(keyword.trim(), object : ResultListener {
            @Suppress("UNCHECKED_CAST")
            override fun success(bean: Any) {
                // The empty view is set only once a reply arrives, so the list stays blank instead
                // of showing the empty layout before the first search.
                adapter.setEmptyView(R.layout.empty)
                adapter.setList(bean as ArrayList<Game>)
            }

            // A failure only toasts; the results already listed stay on screen.
            override fun error(error: String) {
                toast(error)
            }
        })
    }
}
