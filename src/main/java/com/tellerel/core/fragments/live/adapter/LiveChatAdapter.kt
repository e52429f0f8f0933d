/*
 * Renders each live chat message as one row with the sender's name in a muted color, then a colon
 * and the text. Gift announcements are cut down to the text after their marker, and type 7
 * messages get a different background.
 */
package com.tellerel.core.fragments.live.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellerel.core.R
import com.tellerel.core.fragments.live.msgbean.MsgEntity

class LiveChatAdapter :
    BaseQuickAdapter<MsgEntity, BaseViewHolder>(R.layout.item_groupchat_msg) {

    override fun convert(holder: BaseViewHolder, item: MsgEntity) {
        val msg = if (item.content.isNullOrEmpty()) {
            item.content.orEmpty()
        } else {
            // Splitting on giftName# keeps the piece after its first occurrence, up to any later
            // one. If indexing fails, runCatching falls back to the whole content.
            if (item.content!!.startsWith("playwith#giftName#送")) {
                // Gift messages only show the part after the marker
                runCatching {
                    item.content!!.split("giftName#")[1]
                }.getOrElse {
                    item.content!!
                }
            } else {
                item.content!!
            }
        }
        if (item.type == 7) {
            holder.setBackgroundColor(R.id.tvMsg,Color.parseColor("#FCF7FF"))
        }else{
            holder.setBackgroundColor(R.id.tvMsg,Color.parseColor("#FFFEFF"))
        }
        // The span runs from 0 to name length + 1, covering the name and the colon. A 4-character
        // name colors indices 0 through 4 and leaves the message in the default color.
        val spannableString = SpannableString("${item.userName}:${msg}")
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF8D9AB1")),
            0,
            item.userName?.length!! + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        holder.setText(R.id.tvMsg, spannableString)
    }

}
