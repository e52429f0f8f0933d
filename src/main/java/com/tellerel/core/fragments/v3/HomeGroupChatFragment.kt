/*
 * Shows recommended chat groups above a tabbed ViewPager. Its pages are rows of a BaseQuickAdapter
 * over titles. Each page keeps its own group list, adapter and page counter inside convert, and
 * loads groupChat with its layout position as the type. Every reply also refills the tuijian list
 * behind rvTuijian, so the top list follows whichever page loaded last.
 */
package com.tellerel.core.fragments.v3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.core.beans.GroupChatItem
import com.elvonex.core.requests.GameRequest
import com.google.android.material.tabs.TabLayoutMediator
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tellerel.core.R
import com.tellerel.core.adapters.v3.HomeGroupChatListAdapter
import com.tellerel.core.databinding.FragmentHomegroupchatBinding
import com.tellerel.core.fragments.BaseFragment

/**
 * GameFragment's chat groups: the recommended ones on top, then a page per group type (its tab's
 * position) with every group, to join or open.
 */
class HomeGroupChatFragment : BaseFragment() {
    /**
     * There is one title, so one tab and one page. TabLayoutMediator reads titles by position.
     */
    private val titles = arrayListOf("全部")
    private val tuijian = ArrayList<GroupChatItem>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentHomegroupchatBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bind reattaches to the view inflated in onCreateView, because the binding is not kept in
        // a field.
        val binding = FragmentHomegroupchatBinding.bind(view)
        binding.rvTuijian.adapter = HomeGroupChatListAdapter(R.layout.item_groupchat, tuijian)
        binding.viewPager.adapter = PageAdapter()
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()
    }

    /**
     * Each ViewPager page is a row of this adapter, inflated from R.layout.recyclerview.
     */
    inner class PageAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.recyclerview, titles) {
        override fun convert(holder: BaseViewHolder, item: String) {
            val groups = ArrayList<GroupChatItem>()
            val adapter = HomeGroupChatListAdapter(R.layout.item_groupchat, groups)
            holder.getView<RecyclerView>(R.id.recyclerView).adapter = adapter
            val root = holder.getView<SmartRefreshLayout>(R.id.root)
            // p is the next page to request. It lives in this convert call, so rebinding the row
            // starts again from 1.
            var p = 1
            fun load() = GameRequest.groupChat(holder.layoutPosition, p) { pIndex, pTotal, list, recommended ->
                if (p == 1) groups.clear()
                groups.addAll(list)
                adapter.notifyDataSetChanged()
                tuijian.clear()
                tuijian.addAll(recommended)
                // The top list is found again from the fragment's view, and its redraw is skipped
                // when view is null.
                view?.findViewById<RecyclerView>(R.id.rvTuijian)?.adapter?.notifyDataSetChanged()
                root.finishRefresh()
                root.finishLoadMore()
                // Example: pIndex 2 of pTotal 3 keeps load-more on and sets p to 3, while pIndex 3
                // of 3 turns it off.
                root.setEnableLoadMore(pIndex < pTotal)
                p = pIndex + 1
            }
            root.setOnRefreshListener {
                // Resetting p makes the reply replace the list rather than append.
                p = 1
                load()
            }
            root.setOnLoadMoreListener { load() }
            load()
        }
    }
}
