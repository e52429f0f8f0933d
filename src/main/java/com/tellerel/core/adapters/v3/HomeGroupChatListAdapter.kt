/*
 * Binds group chat entries to rows whose join button and row tap both depend on item.join. Tapping
 * the button (through onLoginClick) either requests to join or opens the group's link in
 * BrowserActivity. A successful join changes the item in place and redraws the list, so the button
 * switches to the joined look. The row tap opens the link only for joined groups and otherwise
 * asks the user to join.
 */
package com.tellerel.core.adapters.v3

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.beans.GroupChatItem
import com.elvonex.core.dao.GlobalKeys
import com.elvonex.core.requests.GameRequest
import com.elvonex.core.toast
import com.tellerel.core.R
import com.tellerel.core.activities.BrowserActivity
import com.tellerel.core.databinding.ItemGroupchatBinding
import com.tellerel.core.utils.internalStartActivity
import com.tellerel.core.utils.onLoginClick

class HomeGroupChatListAdapter(
    layout: Int,
    beans: ArrayList<GroupChatItem>
) :
    BaseQuickAdapter<GroupChatItem, BaseDataBindingHolder<ItemGroupchatBinding>>(
        layout,
        beans
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemGroupchatBinding>,
        item: GroupChatItem
    ) {
        holder.dataBinding?.apply {
            data = item

            onLoginClick(btJoin, context) {
                if (item.join != 1) {
                    // Join the group, then remember the returned link
                    GameRequest.addGroup(item.id) {
                        // The item is updated in place and the callback's receiver becomes its
                        // url; notifyDataSetChanged then rebinds every row, so this row's text,
                        // background and colour flip to the joined state.
                        item.join = 1
                        item.url = this
                        notifyDataSetChanged()
                    }
                } else {
                    context.internalStartActivity(
                        BrowserActivity::class.java,
                        GlobalKeys.LINK to item.url,
                        GlobalKeys.TITLE to item.name
                    )
                }
            }
            // Text, background and colour all test join != 1, so any value other than 1, such as
            // 0, renders as not joined.
            btJoin.text = context.getString(
                if (item.join != 1)
                    R.string.join
                else
                    R.string.joined
            )
            btJoin.background = if (item.join != 1)
                ContextCompat.getDrawable(context, R.drawable.button_bg)
            else
                null

            btJoin.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (item.join != 1)
                        R.color.white
                    else
                        R.color.colorPrimary
                )
            )

        }
        holder.itemView.setOnClickListener {
            if (item.join == 1)
                context.internalStartActivity(
                    BrowserActivity::class.java,
                    GlobalKeys.LINK to item.url,
                    GlobalKeys.TITLE to item.name
                )
            else
                toast(context.getString(R.string.pleaseJoinGroup))
        }
    }
}
