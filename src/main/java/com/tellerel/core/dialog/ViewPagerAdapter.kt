package com.tellerel.core.dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.elvonex.core.beans.RoomGiftList
import com.tellerel.core.fragments.live.gift.SendGiftItemFragment

/**
 * The gift dialog's tabs: one SendGiftItemFragment a tab, with that tab's pages of gifts.
 */
class ViewPagerAdapter(activity: FragmentActivity, private val tabs: ArrayList<RoomGiftList>) :
    FragmentStateAdapter(activity) {
    /**
     * One page per tab, the same count the gift dialog writes placeholders for in selectGiftList.
     */
    override fun getItemCount() = tabs.size

    /**
     * position is the tab's index, the same index the dialog uses to read selectGiftList.
     */
    override fun createFragment(position: Int): Fragment =
        SendGiftItemFragment.newInstance(tabs[position].list, position)
}
