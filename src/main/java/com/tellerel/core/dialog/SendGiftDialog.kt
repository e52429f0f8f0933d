/*
 * Builds and shows a bottom-anchored, dimmed dialog for sending a gift to users in a room.
 * showSendGiftDialog stores the layer in the file-level dialog field, then getView inflates the
 * layout and wires up four parts: the user row, the gift tabs loaded by LiveRequest.roomGift, the
 * balance loaded by LiveRequest.yuE, and a count picker. The gift tabs share their selection
 * through MMKVConsts.selectGiftList, a JSON list with one slot per tab. The send button reads that
 * list back by page index, sends the request, passes users and gift to the listener, then
 * dismisses the stored dialog.
 */
package com.tellerel.core.dialog

import android.app.Activity
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.tabs.TabLayoutMediator
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.elvonex.core.beans.GiftUserInfo
import com.elvonex.core.beans.RoomGift
import com.elvonex.core.dao.GlobalKeys
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.requests.LiveRequest
import com.elvonex.core.toast
import com.tellerel.core.activities.BrowserActivity
import com.tellerel.core.databinding.TrtcvoiceroomDialogSendGiftBinding
import com.tellerel.core.utils.ViewUtils
import com.tellerel.core.utils.internalStartActivity
import com.tellerel.core.utils.setVisibility
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.dialog.DialogLayer

/**
 * Holds the layer from the latest showSendGiftDialog call so the send callback can dismiss it;
 * each new call replaces it.
 */
private var dialog: DialogLayer? = null

/**
 * Reset to zero each time the view is built; check-all sets it to the size of users.
 */
var selectUserCount = 0

fun Activity.showSendGiftDialog(
    roomId: String,
    users: ArrayList<GiftUserInfo>,
    listener: (
        users: ArrayList<GiftUserInfo>, gift: RoomGift,
    ) -> Unit,
) {
    // The field is assigned before getView runs, so the send callback created inside getView can
    // dismiss this layer.
    dialog = AnyLayer.dialog(this)
    dialog!!
        .contentView(getView(this, roomId, users, listener))
        .backgroundDimDefault()
        .gravity(Gravity.BOTTOM)
        .swipeDismiss(8)
        .onClickToDismiss(android.R.id.text1)
        .show()
}

private fun getView(
    activity: Activity,
    roomId: String,
    users: ArrayList<GiftUserInfo>,
    listener: (users: ArrayList<GiftUserInfo>, gift: RoomGift) -> Unit,
): ConstraintLayout {
    val binding = TrtcvoiceroomDialogSendGiftBinding.inflate(activity.layoutInflater)

    selectUserCount = 0

    val userInfoAdapter = UserInfoAdapter(users)
    binding.rvUsers
        .apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            adapter = userInfoAdapter
        }
    binding.btCheckAll
        .setOnClickListener {
            // Marks every user as checked, then refreshes the whole list so each row redraws with
            // its new state.
            users.forEach {
                it.isCheck = true
                selectUserCount = users.size
            }
            userInfoAdapter.notifyDataSetChanged()
        }

    // Inside this callback the receiver is the list of gift tabs, indexed by pager position for
    // titles and types.
    LiveRequest.roomGift(roomId) {
        // an empty gift selection for each tab
        MMKVConsts.selectGiftList = JSONObject.toJSONString(map { RoomGift() })
        // The stored list is written before the pager is attached, so it has one slot per tab. For
        // example, with 3 tabs it holds 3 empty RoomGift slots, and sending from page 2 reads slot
        // 2.
        binding.viewPager.adapter = ViewPagerAdapter(activity as FragmentActivity, this)
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = this@roomGift[position].title
        }.attach()
        binding.tvSend
            .setOnClickListener {
                // The selection is read back on each tap, so it reflects whatever was stored since
                // the tabs loaded.
                val gift = (Gson().fromJson(MMKVConsts.selectGiftList,
                    object : TypeToken<ArrayList<RoomGift>>() {}.type) as ArrayList<RoomGift>
                )[binding.viewPager.currentItem]
                // An id of 0 counts as no gift chosen, and only a toast is shown.
                if (gift.id == 0) {
                    toast("请选择礼物")
                } else {
                    // Sends the current tab's type, the gift id, the first user's id and the room.
                    // The count comes from tvCount's text, so users must be non-empty.
                    LiveRequest.roomGiftSend(
                        this@roomGift[binding.viewPager.currentItem].type, gift.id, users[0].userId, roomId,
                        binding.tvCount.text.toString().toInt()
                    ) {
                        Log.e("getView: ", gift.toString())
                        // Runs only in the success callback: the caller gets all users and the
                        // gift, then the dialog closes.
                        listener(users, gift)
                        dialog?.dismiss()
                    }
                }
            }
    }

    // Inside the callback, coin and url come from the balance response. The recharge button opens
    // that url in BrowserActivity.
    LiveRequest.yuE {
        binding.tvZuanshi.text = coin.toString()
        binding.tvCharge.setOnClickListener {
            activity.internalStartActivity(
                BrowserActivity::class.java,
                GlobalKeys.TITLE to "钻石充值",
                GlobalKeys.LINK to url
            )
        }
    }

    // Each tap flips the count picker between shown and gone.
    binding.tvCount
        .setOnClickListener {
            if (binding.rvCount.visibility == View.GONE) {
                binding.rvCount.setVisibility(true)
            } else {
                binding.rvCount.setVisibility(false)
            }
        }
    // Count choices are 1 through 99, because until excludes 100.
    val countList = ArrayList<Int>()
    for (i in 1 until 100) {
        countList.add(i)
    }
    binding.rvCount
        .apply {
            adapter = object : BaseQuickAdapter<Int, BaseViewHolder>(
                android.R.layout.simple_list_item_1, countList) {
                override fun convert(holder: BaseViewHolder, item: Int) {
                    holder.getView<TextView>(android.R.id.text1)
                        .apply {
                            gravity = Gravity.CENTER
                            text = item.toString()
                            height = ViewUtils.getDp(40)
                            // Picking a count writes it into tvCount, which the send handler later
                            // parses, and hides the picker.
                            setOnClickListener {
                                binding
                                    .tvCount.text = item.toString()
                                binding
                                    .rvCount.setVisibility(false)
                            }
                        }
                }
            }
        }

    return binding.root
}
