package com.tellerel.core.adapters.v3

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.tellerel.core.fragments.v3.HomeFindItemFragment

/**
 * HomeFindFragment's five news pages; the page's position is its class id (0 = platform picks).
 */
class HomeFindTabAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount() = 5

    /**
     * The position is passed unchanged as the class id, so the pages and the ids run together from
     * 0 to 4.
     */
    override fun createFragment(position: Int): Fragment = HomeFindItemFragment.newInstance(position)
}
