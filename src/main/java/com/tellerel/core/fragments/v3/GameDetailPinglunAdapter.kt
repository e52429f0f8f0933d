package com.tellerel.core.fragments.v3

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.core.beans.Pinglun

/**
 * The replies shown under the game comment [item] (by [user_name], id [id]), one line each; the
 * caller opens the comment's detail on a tap.
 */
class GameDetailPinglunAdapter(
    son_list: ArrayList<Pinglun>,
    private val user_name: String,
    private val id: String,
    private val item: Pinglun
) : BaseQuickAdapter<Pinglun, BaseViewHolder>(android.R.layout.simple_list_item_1, son_list) {
    override fun convert(holder: BaseViewHolder, item: Pinglun) {
        // Each reply reads as its author, 回复 ("replies to"), the comment author [user_name], then
        // the reply text.
        holder.setText(android.R.id.text1, "${item.user_name} 回复 $user_name：${item.content}")
    }
}
