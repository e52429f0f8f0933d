/*
 * Builds a five-tab discovery screen. A ViewPager2 gets its pages from HomeFindTabAdapter, and
 * TabLayoutMediator links it to tabLayout. For each tab, the mediator's callback takes the icon
 * and text from the titles list at that tab's position.
 */
package com.tellerel.core.fragments.v3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.elvonex.core.beans.Tab
import com.tellerel.core.R
import com.tellerel.core.adapters.v3.HomeFindTabAdapter
import kotlinx.android.synthetic.main.fragment_homefind.*

class HomeFindFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_homefind, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The mediator reads titles[position] for each page, so this list needs an entry for every
        // page the adapter reports. Otherwise the lookup goes out of bounds.
        val titles = arrayListOf(
            Tab(R.drawable.ic_homefind_0, getString(R.string.platformRecom)),
            Tab(R.drawable.ic_homefind_1, getString(R.string.gameNews)),
            Tab(R.drawable.ic_homefind_2, getString(R.string.gameStrategy)),
            Tab(R.drawable.ic_homefind_3, getString(R.string.newGameEval)),
            Tab(R.drawable.ic_homefind_4, getString(R.string.newGameTravel)),
        )

        //设置ViewPager2和Fragment的适配器
        val adapter = HomeFindTabAdapter(this)
        viewpager.adapter = adapter
        // Opens on the first tab, which shows platformRecom.
        viewpager.currentItem = 0
        //将TabLayout和ViewPager2进行绑定
        TabLayoutMediator(tabLayout, viewpager, { tab, position ->
            //定制每个Tab的UI
            tab.icon =
                ContextCompat.getDrawable(requireActivity(), titles[position].image)
            // The icon above is loaded with the activity as context, and the label comes from the
            // same Tab entry.
            tab.text = titles[position].text
        }).attach()

    }
}
