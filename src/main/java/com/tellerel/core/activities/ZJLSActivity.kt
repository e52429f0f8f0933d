/*
 * Two-tab list on BaseListActivity with the activity_me_tabs layout. type holds the chosen tab and
 * load sends that tab's request. Tab 0 fetches the winning record in one call and ignores p. Tab 1
 * fetches the coin flow page by page and passes the current and maximum page to show for paging.
 * Choosing a tab reloads from page 1.
 */
package com.tellerel.core.activities

import android.os.Bundle
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.core.beans.GoldDetail
import com.elvonex.core.requests.UserRequest
import com.tellerel.core.R

/**
 * The winning record (UserRequest.Zhongjiang) a web page opens, and a second tab with the game
 * coin flow (UserRequest.goldDetail).
 */
class ZJLSActivity : BaseListActivity<GoldDetail>(R.layout.activity_me_tabs) {
    /**
     * Index of the chosen tab; 0 until the tabs callback sets another.
     */
    private var type = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tabs(getString(R.string.winningRecord), "金币流水") {
            type = it
            load(1)
        }
    }

    override fun load(p: Int) {
        if (type == 0) {
            UserRequest.Zhongjiang(this) { show(it) }
        } else {
            UserRequest.goldDetail(this, p) { data, cur, max -> show(data, cur, max) }
        }
    }

    override fun convert(holder: BaseViewHolder, item: GoldDetail) {
        holder.setText(R.id.tvTitle, item.title)
            .setText(R.id.tvDesc, item.time)
            .setText(R.id.tvRight, item.num)
    }
}
