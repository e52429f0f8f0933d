/*
 * Builds the game screen's top tab bar, which pairs a ViewPager2 backed by GameTopTabAdapter with
 * a linked TabLayout, under a title bar that opens the notice and search screens. The five titles
 * are read from string resources in onCreateView, and both the adapter and the mediator's labels
 * use them, so they must be filled before onViewCreated runs. The selected tab is drawn with a
 * custom TextView inflated from tab_text, which a selection listener adds and removes as the
 * selection moves.
 */
package com.tellerel.core.fragments.v3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.elvonex.atools.util.getStatusBarHeight
import com.elvonex.atools.util.setHeight
import com.tellerel.core.R
import com.tellerel.core.activities.NoticeActivity
import com.tellerel.core.activities.SearchActivity
import com.tellerel.core.adapters.v3.GameTopTabAdapter
import com.tellerel.core.fragments.BaseFragment
import org.jetbrains.anko.dip
import org.jetbrains.anko.internals.AnkoInternals

class GameFragment : BaseFragment() {
    /**
     * Tab labels in page order; their count sets how many pages and tabs are created.
     */
    private  var titles= arrayListOf<String>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        titles=arrayListOf(getString(R.string.game1),getString(R.string.game2),getString(R.string.game3),getString(R.string.game4),getString(R.string.game5))
        return inflater.inflate(com.tellerel.core.R.layout.fragment_game, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Bar height is dip(44) plus the status bar height, both in pixels, so the 44dp content
        // row still fits after the status bar's share.
        requireView().findViewById<RelativeLayout>(R.id.titleBar).setHeight(requireActivity().dip(44)+ requireActivity().getStatusBarHeight())
        requireView().findViewById<ImageView>(R.id.message).setOnClickListener {
            AnkoInternals.internalStartActivity(requireActivity(), NoticeActivity::class.java, arrayOf())
        }
        requireView().findViewById<LinearLayout>(R.id.search).setOnClickListener {
            AnkoInternals.internalStartActivity(requireActivity(), SearchActivity::class.java, arrayOf())
        }
        requireView().findViewById<ViewPager2>(R.id.viewpager).adapter = GameTopTabAdapter(this, titles)
        requireView().findViewById<ViewPager2>(R.id.viewpager).currentItem = 0
        TabLayoutMediator(
            requireView().findViewById<TabLayout>(R.id.tabLayout),
            requireView().findViewById<ViewPager2>(R.id.viewpager)
        ) { tab, position ->
            tab.text=titles[position]
        }.attach()
        // Once attach has run, the mediator has made one tab per title, so tab 0 exists here. Tab
        // 0 starts selected before the listener is added, so the listener never fires for it and
        // its selected view has to be set by hand.
        val firstTabView= View.inflate(requireContext(), R.layout.tab_text,null) as TextView
        firstTabView.text=requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(0)?.text
        requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(0)?.customView=firstTabView
        requireView().findViewById<TabLayout>(R.id.tabLayout).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
             // With the custom view gone, the tab goes back to the TabLayout's default text
             // rendering.
             tab?.customView=null
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Each selection inflates a new tab_text view that carries that tab's own label.
                val tabView= View.inflate(requireContext(), R.layout.tab_text,null) as TextView
                tabView.text=tab?.text
                tab?.customView=tabView
            }
        })
    }



}
