/*
 * Lists the small accounts from UserRequest.getSmallAccountList and lets a row be deleted or made
 * the main account. Both row actions end in initData on success, and so do pull-to-refresh and the
 * first load. initData reloads the whole list and stops the refresh spinner.
 */
package com.tellerel.core.activities

import android.os.Bundle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.core.beans.SmallAccountGame
import com.elvonex.core.requests.UserRequest
import com.tellerel.core.R
import com.tellerel.core.databinding.ActivityOtherSortBinding

/**
 * 小号管理：列出小号（所在游戏），设为正式账号，删除
 */
class SmallAccountManagerActivity : BaseActivity() {
    private lateinit var binding: ActivityOtherSortBinding
    private val adapter = object : BaseQuickAdapter<SmallAccountGame, BaseViewHolder>(R.layout.item_small_account) {
        init {
            // Registers both buttons so that setOnItemChildClickListener in onCreate receives taps
            // on them.
            addChildClickViewIds(R.id.tvMain, R.id.tvDel)
        }

        override fun convert(holder: BaseViewHolder, item: SmallAccountGame) {
            // is_main 1 marks the main account, and its button shows the main label. Tapping that
            // button sends nothing (see the click listener).
            holder.setText(R.id.tvName, "${item.name}（${item.gname}）")
                .setText(R.id.tvMain, if (item.is_main == 1) "正式账号" else "设为正式")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOtherSortBinding.inflate(layoutInflater)
        // binding.root is the SwipeRefreshLayout (id root); the screen is getRoot()
        setContentView(binding.getRoot())
        binding.rvList.adapter = adapter
        adapter.setEmptyView(R.layout.empty)
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.getItem(position)
            // Delete is sent for any row, the main one included. Set-main is only sent when the
            // row is not main yet.
            if (view.id == R.id.tvDel) UserRequest.smallDel(item.id) { initData() }
            else if (item.is_main != 1) UserRequest.setMainSmallAccount(item.id) { initData() }
        }
        binding.root.setOnRefreshListener { initData() }
        initData()
    }

    private fun initData() {
        UserRequest.getSmallAccountList {
            // Cleared on every reply, so the spinner stops whether the load came from a swipe,
            // from onCreate or from a row action.
            binding.root.isRefreshing = false
            adapter.setList(it)
        }
    }
}
