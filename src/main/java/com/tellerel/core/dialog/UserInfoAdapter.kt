/*
 * Binds each GiftUserInfo to a top-user list row and lets a tap toggle that user's selection.
 * convert writes the item into the row's data binding and gives the avatar a 2dp border only when
 * the item is checked. A click flips isCheck, adjusts the shared selectUserCount, and redraws the
 * row, so convert runs again and shows the new border state.
 */
package com.tellerel.core.dialog

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.beans.GiftUserInfo
import com.tellerel.core.R
import com.tellerel.core.databinding.TrtcvoiceroomDialogTopUserItemBinding
import com.tellerel.core.utils.ViewUtils

class UserInfoAdapter(users: ArrayList<GiftUserInfo>) :
    BaseQuickAdapter<GiftUserInfo, BaseDataBindingHolder<TrtcvoiceroomDialogTopUserItemBinding>>(
        R.layout.trtcvoiceroom_dialog_top_user_item,
        users
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<TrtcvoiceroomDialogTopUserItemBinding>,
        item: GiftUserInfo
    ) {
        val dataBinding = holder.dataBinding
        if (dataBinding != null) {
            dataBinding.data = item
            dataBinding.ivHead.borderWidth = if (item.isCheck) {
                ViewUtils.getDp(2)
            } else {
                0
            }
        }

        holder.itemView.setOnClickListener {
            item.isCheck = !item.isCheck
            if (item.isCheck) {
                selectUserCount++
            } else {
                // Only decrements while positive, so the count never drops below zero even if it
                // and the flags get out of step.
                if (selectUserCount != 0) {
                    selectUserCount--
                }
            }
            // layoutPosition is the row's current position, so the redraw hits this row even if
            // the list shifted after binding.
            notifyItemChanged(holder.layoutPosition)
        }
    }
}
