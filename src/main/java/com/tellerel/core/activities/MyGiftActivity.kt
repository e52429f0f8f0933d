/*
 * Keeps its own paging state in p and max instead of using a list base. getData asks for a page of
 * the current type, stores the page numbers the server reports, and replaces or extends the
 * adapter. Load-more, pull-to-refresh, deleting and switching between type 0 and 1 all go through
 * getData; refresh, delete and switch start again at page 1. The type also drives each row, hiding
 * the delete button in the removed list.
 */
package com.tellerel.core.activities

import android.os.Bundle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.core.beans.MyGift
import com.elvonex.core.requests.UserRequest
import com.elvonex.core.toast
import com.tellerel.core.R
import com.tellerel.core.databinding.ActivityMygiftBinding
import com.tellerel.core.utils.copy

/**
 * My gifts: the codes taken (a tap copies one, "删除" removes it from the list); "领取记录" switches
 * to the ones removed and back.
 */
class MyGiftActivity : BaseActivity() {
    private lateinit var binding: ActivityMygiftBinding
    /**
     * 0 for the current gifts and 1 for the removed list; flipped by tvHistory and read by both
     * getData and convert.
     */
    private var type = 0
    /**
     * The page number the server last returned, not the one requested; load-more asks for p + 1.
     */
    private var p = 1
    private var max = 1
    /**
     * Built as a field so convert can read type directly; LoadMoreModule supplies the
     * loadMoreModule used in onCreate and getData.
     */
    private val adapter = object : BaseQuickAdapter<MyGift, BaseViewHolder>(R.layout.item_mygift), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: MyGift) {
            holder.setText(R.id.tvName, "${item.gname} ${item.name}")
                .setText(R.id.tvCode, "${getString(R.string.giftCode)}：${item.code}")
                .setGone(R.id.tvDelete, type == 1)
            holder.getView<android.view.View>(R.id.tvDelete).setOnClickListener {
                // After a delete the whole list reloads from page 1 instead of dropping the row
                // locally, so paging restarts.
                UserRequest.myGiftDelete(item.id) { getData(1) }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMygiftBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        binding.rvList.adapter = adapter
        adapter.setEmptyView(R.layout.empty)
        adapter.setOnItemClickListener { _, _, position ->
            adapter.data[position].code.copy()
            toast(getString(R.string.copyGiftCode))
        }
        adapter.loadMoreModule.setOnLoadMoreListener {
            // With p = 2 and max = 3 this asks for page 3. Once p reaches max, the footer is
            // marked ended and no request is sent.
            if (p < max) getData(p + 1) else adapter.loadMoreModule.loadMoreEnd()
        }
        binding.root.setOnRefreshListener {
            getData(1)
            // The spinner is cleared straight away, without waiting for the answer.
            binding.root.isRefreshing = false
        }
        binding.tvHistory.setOnClickListener {
            // Flips between 0 and 1; the button label then names the list you can switch back to.
            type = 1 - type
            binding.tvHistory.text = if (type == 1) "我的礼包" else "领取记录"
            getData(1)
        }
        getData(1)
    }

    /** Page 1 replaces the list, later pages add to it. */
    private fun getData(page: Int) {
        UserRequest.myGift(type, page) { p, pTotal, list ->
            this.p = p
            max = pTotal
            // Compares the page the server returned, so any answer for page 1 replaces the list.
            if (p == 1) adapter.setList(list) else adapter.addData(list)
            adapter.loadMoreModule.loadMoreComplete()
        }
    }
}
