/*
 * Sets up a two-tab pager for share history, with tab titles taken from string resources, and
 * styles each tab by hand as a left or right segment. setupWithViewPager creates the tabs, then
 * each tab gets the custom view from ShareHistoryTabAdapter.getTabView. Only after that can the
 * TextView with id root be found and styled. A selection listener keeps the styling in step:
 * position 0 uses the left drawables and any other position the right ones, with white text when
 * selected and font_33 when not.
 */
package com.tellerel.core.activities.v3

import android.os.Bundle
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.material.tabs.TabLayout
import com.tellerel.core.R
import com.tellerel.core.activities.BaseActivity
import com.tellerel.core.adapters.ShareHistoryTabAdapter

import kotlinx.android.synthetic.main.activity_share_history.*

class ShareHistoryActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_share_history)
        val context = this
        // Sets the tab order: index 0 is the first title and gets the left-hand drawables.
        val list = arrayListOf(getString(R.string.inviteFriend), getString(R.string.earnRewards))
        val adapter = ShareHistoryTabAdapter(context,list)
        viewPager.run {
            setAdapter(adapter)
            setCurrentItem(0)
        }
        // Builds the tab set from the pager adapter; the custom views must be assigned after this
        // call, since it replaces the tabs.
        tabLayout.setupWithViewPager(viewPager)


        for (i in 0 until tabLayout.tabCount) {
            val tab = tabLayout.getTabAt(i)
            tab?.customView = adapter.getTabView(i)
        }
        // The listener fires only on changes, so the starting look is set here: tab 0 selected and
        // tab 1 unselected, matching setCurrentItem(0).
        val tab1 = tabLayout.getTabAt(0)
        val tab2 = tabLayout.getTabAt(1)
        val view1 = tab1?.customView?.findViewById<TextView>(R.id.root)
        val view2 = tab2?.customView?.findViewById<TextView>(R.id.root)
        view1?.setBackgroundResource(R.drawable.couponleft_select)
        view2?.setBackgroundResource(R.drawable.couponright_unselect)
        view1?.setTextColor(ContextCompat.getColor(context, R.color.white))
        view2?.setTextColor(ContextCompat.getColor(context, R.color.font_33))
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Reapplies the selected look, so tapping the current tab keeps it styled as selected.
            override fun onTabReselected(tab: TabLayout.Tab) {
                val view = tab.customView?.findViewById<TextView>(R.id.root)
                if (tab.position == 0) {
                    view?.setBackgroundResource(R.drawable.couponleft_select)
                    view?.setTextColor(ContextCompat.getColor(context, R.color.white))
                } else {
                    view?.setBackgroundResource(R.drawable.couponright_select)
                    view?.setTextColor(ContextCompat.getColor(context, R.color.white))
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                val view = tab.customView?.findViewById<TextView>(R.id.root)
                if (tab.position == 0) {
                    view?.setBackgroundResource(R.drawable.couponleft_select)
                    view?.setTextColor(ContextCompat.getColor(context, R.color.white))
                } else {
                    view?.setBackgroundResource(R.drawable.couponright_select)
                    view?.setTextColor(ContextCompat.getColor(context, R.color.white))
                }
            }

            // Reverts the tab to its unselected drawable and font_33 text, so the previous tab
            // loses its selected look when another tab is chosen.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                val view = tab.customView?.findViewById<TextView>(R.id.root)
                if (tab.position == 0) {
                    view?.setBackgroundResource(R.drawable.couponleft_unselect)
                    view?.setTextColor(ContextCompat.getColor(context, R.color.font_33))
                } else {
                    view?.setBackgroundResource(R.drawable.couponright_unselect)
                    view?.setTextColor(ContextCompat.getColor(context, R.color.font_33))
                }
            }

        })
    }
}
