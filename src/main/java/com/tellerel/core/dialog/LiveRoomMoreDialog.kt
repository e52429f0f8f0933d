/*
 * Shows a bottom sheet of room actions that depend on an auth level. getView picks the action
 * entries for that level, lays them out in a four-column grid through LiveNavAdapter, and passes
 * the chosen LiveNav to the caller's listener. showLiveRoomManagerDialog wraps that view in an
 * AnyLayer dialog layer with a dimmed background, swipe dismissal and a view that dismisses on
 * click.
 */
package com.tellerel.core.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.elvonex.core.beans.LiveNav
import com.tellerel.core.R
import com.tellerel.core.databinding.DialogLiveroomManagerBinding
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.dialog.DialogLayer

/**
 * Replaced on every call to showLiveRoomManagerDialog.
 */
private var dialog: DialogLayer? = null

fun Context.showLiveRoomManagerDialog(auth: Int, listener: (LiveNav) -> Unit) {
    dialog = AnyLayer.dialog(this)
    // The variable was assigned on the previous line, so the !! does not throw here.
    dialog!!.contentView(getView(auth, listener))
            .backgroundDimDefault()
            .gravity(Gravity.BOTTOM)
            .swipeDismiss(8)
            .onClickToDismiss(android.R.id.text1)
            .show()
}

private fun Context.getView(auth: Int, listener: (LiveNav) -> Unit): LinearLayout {
    val binding = DialogLiveroomManagerBinding.inflate(LayoutInflater.from(this))
    val list = arrayListOf<LiveNav>()
    // auth 0 gives nav 3 and nav 1, auth 1 and 2 give nav 1 only, auth 3 gives navs 0, 1 and 2;
    // any other value leaves the list empty, so the grid shows no entries.
    when (auth) {
        0 -> {
            list.add(LiveNav(R.drawable.ic_item_voiceroom_manager_report, nav = 3, text = "举报房间"))
            // The listener tells actions apart by nav, and both this entry and auth 3's second
            // entry carry nav 1, so they reach the listener with the same code.
            list.add(LiveNav(R.drawable.ic_item_voiceroom_manager_close, nav = 1, text = "退出房间"))

        }
        1 -> {
            list.add(LiveNav(R.drawable.ic_item_voiceroom_manager_close, nav = 1, text = "退出房间"))
        }
        2 -> {
            list.add(LiveNav(R.drawable.ic_item_voiceroom_manager_close, nav = 1, text = "退出房间"))
        }
        3 -> {
            list.add(LiveNav(R.drawable.ic_item_voiceroom_manager_edit, nav = 0, text = "编辑房间"))
            list.add(LiveNav(R.drawable.ic_item_voiceroom_manager_close, nav = 1, text = "关闭房间"))
            list.add(LiveNav(R.drawable.ic_item_voiceroom_manager_job, nav = 2, text = "职务管理"))
        }
    }
    // With four columns and at most three entries, every auth level fits in a single row.
    binding.rvList.layoutManager = GridLayoutManager(this, 4)
    // The same list is passed as both the adapter's data and its navs argument.
    binding.rvList.adapter = LiveNavAdapter(R.layout.item_voiceroom_manager, list, list, this, auth, listener)
    return binding.root
}
