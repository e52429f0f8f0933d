/*
 * ViewPager adapter that builds each tab page on demand. A page is a swipe-refresh list whose own
 * HistoryAdapter and page counter p live only inside instantiateItem's closure. The page position
 * is passed to WealRequest.shareHistory as the list type, so titles must be ordered to match.
 * Refresh resets p to 1 and replaces the rows, load-more appends, and getTabView supplies the
 * custom tab views.
 */
package com.tellerel.core.adapters

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.PagerAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.core.beans.ShareHistory
import com.elvonex.core.requests.WealRequest
import com.tellerel.core.R

/**
 * The invite history's tabs, one list a tab: page 0 the friends invited (shareHistory type 0),
 * page 1 the rewards earned (type 1), loaded a page at a time.
 */
class ShareHistoryTabAdapter(private val context: Context, private val titles: ArrayList<String>) :
    PagerAdapter() {

    override fun getCount() = titles.size

    override fun getPageTitle(position: Int) = titles[position]

    /**
     * instantiateItem returns the page view itself as the key, so a view matches only its own key.
     */
    override fun isViewFromObject(view: View, obj: Any) = view == obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = LayoutInflater.from(context).inflate(R.layout.layout_swipe_recycle, container, false)
        val adapter = HistoryAdapter()
        page.findViewById<RecyclerView>(R.id.rev).run {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        val swipe = page.findViewById<SwipeRefreshLayout>(R.id.swipe)
        // The next page to request. The first load, refresh and load-more of this one page share
        // it.
        var p = 1
        fun load() = WealRequest.shareHistory(position, p) { _, maxP, list ->
            swipe.isRefreshing = false
            // Page 1 replaces the rows; later pages append and treat a null list as empty.
            if (p == 1) adapter.setList(list) else adapter.addData(list ?: arrayListOf())
            // A missing maxP falls back to p, which ends the list after this page. For example, p
            // 2 of maxP 3 completes and allows more, while p 3 of 3 ends.
            if (p >= (maxP ?: p)) adapter.loadMoreModule.loadMoreEnd() else adapter.loadMoreModule.loadMoreComplete()
            // p advances after every reply, the last page included.
            p++
        }
        swipe.setOnRefreshListener {
            p = 1
            load()
        }
        adapter.loadMoreModule.setOnLoadMoreListener { load() }
        load()
        // The page is added to the container before it is returned, and destroyItem removes that
        // same view.
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) =
        container.removeView(obj as View)

    /**
     * The tab's title, in the TextView R.id.root that ShareHistoryActivity styles.
     */
    fun getTabView(i: Int): View = TextView(context).apply {
        id = R.id.root
        text = titles[i]
        gravity = Gravity.CENTER
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Uses the platform two-line item. The first line is the user name directly followed by the
     * title, and the second is the time and points separated by two spaces.
     */
    class HistoryAdapter : BaseQuickAdapter<ShareHistory, BaseViewHolder>(android.R.layout.simple_list_item_2),
        LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: ShareHistory) {
            holder.setText(android.R.id.text1, item.user_name + item.title)
                .setText(android.R.id.text2, "${item.time}  ${item.point}")
        }
    }
}
