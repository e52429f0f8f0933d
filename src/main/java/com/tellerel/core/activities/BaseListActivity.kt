package com.tellerel.core.activities

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.tellerel.core.R

/**
 * The Me tab's list screens: the title bar (the activity's label) over a list of item_me_list rows
 * that pulls to refresh from page 1, loads the next page at its end and shows R.layout.empty when
 * empty. A screen asks for page p in [load] and hands the answer to [show].
 */
abstract class BaseListActivity<T>(private val layout: Int = R.layout.activity_other_sort) : BaseActivity() {
    protected val beans = ArrayList<T>()
    protected val adapter = Adapter()
    private lateinit var root: SwipeRefreshLayout
    private var page = 1
    private var max = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must hold a SwipeRefreshLayout with id root and a RecyclerView with id
        // rvList.
        setContentView(layout)
        root = findViewById(R.id.root)
        findViewById<RecyclerView>(R.id.rvList).adapter = adapter
        adapter.setEmptyView(R.layout.empty)
        root.setOnRefreshListener { load(1) }
        adapter.loadMoreModule.setOnLoadMoreListener {
            // The next page is requested only while page is below max; otherwise load more ends.
            if (page >= max) adapter.loadMoreModule.loadMoreEnd() else load(page + 1)
        }
        load(1)
    }

    abstract fun load(p: Int)

    abstract fun convert(holder: BaseViewHolder, item: T)

    /** Shows page [p] of [max]: page 1 replaces the list, a later one is added to it. */
    fun show(data: List<T>, p: Int = 1, max: Int = 1) {
        // A p of 0 or less is treated like page 1.
        if (p <= 1) beans.clear()
        beans.addAll(data)
        page = p
        this.max = max
        // Stops the refresh spinner whether the answer came from a pull or from load more.
        root.isRefreshing = false
        adapter.notifyDataSetChanged()
        adapter.loadMoreModule.loadMoreComplete()
    }

    /** Fills the tabs of activity_me_tabs; picking one calls [select] with its index. */
    protected fun tabs(vararg names: String, select: (Int) -> Unit) {
        // TabLayout selects the first added tab before the listener exists, so select(0) is not
        // called on setup. Reselecting the current tab calls nothing.
        val tabs = findViewById<TabLayout>(R.id.tabs)
        names.forEach { tabs.addTab(tabs.newTab().setText(it)) }
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = select(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    inner class Adapter : BaseQuickAdapter<T, BaseViewHolder>(R.layout.item_me_list, beans), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: T) = this@BaseListActivity.convert(holder, item)
    }
}
