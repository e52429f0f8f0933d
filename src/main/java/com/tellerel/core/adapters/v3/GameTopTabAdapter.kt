/*
 * ViewPager2 adapter whose page count follows titles, while each fragment is fixed by its
 * position. Positions 0 to 3 map to the four named fragments, with rankings created by
 * GameRankFragment.newInstance(0). Every position from 4 up gives a chat-group fragment.
 */
package com.tellerel.core.adapters.v3

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.tellerel.core.fragments.v3.GameRankFragment
import com.tellerel.core.fragments.v3.GameYuYueFragment
import com.tellerel.core.fragments.v3.HomeFindFragment
import com.tellerel.core.fragments.v3.HomeGroupChatFragment
import com.tellerel.core.fragments.v3.HomeRecomFragment

/**
 * GameFragment's pages in the order of its titles: recommended, rankings, reservations, news and
 * chat groups.
 */
class GameTopTabAdapter(fragment: Fragment, private val titles: ArrayList<String>) :
    FragmentStateAdapter(fragment) {
    override fun getItemCount() = titles.size

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> HomeRecomFragment()
        1 -> GameRankFragment.newInstance(0)
        2 -> GameYuYueFragment()
        3 -> HomeFindFragment()
        else -> HomeGroupChatFragment()
    }
}
