/*
 * Builds a tabbed screen whose pages come from a JSON list stored in MMKVConsts.quanzi, keeping
 * only entries whose status is true. That filtered list backs both the ViewPager2 adapter and the
 * TabLayoutMediator, so page and tab positions line up. Each tab shows a custom view inflated from
 * TabQuanziBinding. The selection listener swaps that view for a larger, underlined one, and
 * unselection swaps it back. Selecting the "视频" tab turns the bar black; other tabs turn it white.
 * Each selection posts the tab text on "QuanZiTitle", and a "QuanZi" bus event jumps back to the
 * first tab.
 */
package com.tellerel.core.fragments.v3

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.fastjson.JSONObject
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.elvonex.atools.util.AView
import com.elvonex.atools.util.setMargins
import com.elvonex.core.beans.IndexTop
import com.elvonex.core.dao.MMKVConsts
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tellerel.core.R
import com.tellerel.core.databinding.FragQuanziBinding
import com.tellerel.core.databinding.TabQuanziBinding
import com.tellerel.core.fragments.BaseFragment
import com.tellerel.core.fragments.VideoBaseFragment
import com.tellerel.core.utils.setVisibility

class QuanZiFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, so it must not be read before the view is created, or lateinit
     * access throws.
     */
    private lateinit var binding: FragQuanziBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.frag_quanzi, container, false
        )
        return binding.root
    }

    /**
     * Both the adapter and the tab configurator index into this list by position, so it must be
     * filled before the adapter is set and the mediator attached.
     */
    val list = ArrayList<IndexTop>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The local copy is what the lambdas and listeners below capture, so they keep this view's
        // binding.
        val binding = binding
        // Only tabs enabled in the stored configuration are shown, once for each created view
        list.clear()
        // The safe call means a null parse result leaves the list empty, which gives zero pages
        // and zero tabs.
        JSONObject.parseArray(MMKVConsts.quanzi, IndexTop::class.java)
            ?.forEach{
                if (it.status){
                    list.add(it)
                }
            }
        // The top margin equals the status bar height, so the tabs sit below the status bar.
        binding.tabLayout.setMargins(0, AView.getStatusBarHeight(requireActivity()), 0, 0)
        binding.viewpager.adapter =
            object : FragmentStateAdapter(this@QuanZiFragment) {
                override fun getItemCount(): Int {
                    return list.size
                }

                override fun createFragment(position: Int): Fragment {
                    // Maps the entry type to a page: 1 gives the dynamic page, 2 gives live, 3
                    // gives video. Any other value, for example 5, falls back to
                    // QuanZiDynamicFragment.
                    return when (list[position].type) {
                        1-> QuanZiDynamicFragment.newInstance()
                        2-> LiveFragment.newInstance()
                        3-> VideoBaseFragment()
                        else -> QuanZiDynamicFragment.newInstance()
                    }
                }
            }
        TabLayoutMediator(
            binding.tabLayout, binding.viewpager,
            object : TabLayoutMediator.TabConfigurationStrategy {
                override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                    // The text is set first because the custom view copies tab.text, and the
                    // listeners later read it again.
                    tab.text = list[position].name
                    tab.customView=null
                    val tabBinding = TabQuanziBinding.inflate(layoutInflater)
                    tabBinding.title.let {
                        it.text = tab.text
                        it.textSize = 14F
                    }
                    // The icon depends on the configured tab name, not on its type.
                    if (tab.text == "直播"){
                        tabBinding.img.setVisibility(true)
                    }else{
                        tabBinding.img.setVisibility(false)
                    }

                    tab.customView = tabBinding.root
                }
            }
        ).attach()
        // The runnable runs after the listener below is registered, so this select reaches it. Tab
        // 0 gets the enlarged style through either the selected or the reselected callback.
        binding.tabLayout.post(Runnable {
            binding.tabLayout.getTabAt(0)?.select()
        })

        // The observer is bound to this view's lifecycle. A "QuanZi" event resets the status
        // bar and bottom navigation to light and returns to the first tab.
        LiveEventBus.get<Int>("QuanZi")
            .observe(viewLifecycleOwner, Observer<Int> {
                // The work is queued on the tab layout's thread. It restores the light status bar
                // and white navigation before returning to tab 0.
                binding.tabLayout.post(Runnable {
                    AView.setStatusBar(requireActivity(), false)
                   requireActivity().findViewById<BottomNavigationView>(R.id.navigation).setBackgroundColor(Color.WHITE)
                    binding.tabLayout.getTabAt(0)?.select()
                })
            })
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView=null
                // Each state change inflates a fresh tab view rather than editing the old one. The
                // selected look is 18sp with the underline visible.
                val tabBinding = TabQuanziBinding.inflate(layoutInflater)
                tabBinding.ivLine.setVisibility(true)
                tabBinding.title.let {
                    it.text = tab?.text
                    it.textSize = 18F
                }
                if (tab?.text == "直播"){
                    tabBinding.img.setVisibility(true)
                }else{
                    tabBinding.img.setVisibility(false)
                }
                // The video tab switches the tab bar to a dark theme
                if (tab?.text=="视频"){
                    binding.tabLayout.setBackgroundColor(Color.BLACK)
                    binding.coid.setBackgroundColor(Color.BLACK)
                    // This recolors titles in the tabs' current custom views. The new view for
                    // this tab is not attached yet, so the title is colored separately below.
                    for (i in 0..binding.tabLayout.tabCount){
                        Log.e("TAG", "onTabSelected: $i", )
                        binding.tabLayout.getTabAt(i)?.customView?.findViewById<TextView>(R.id.title)?.let {
                            it.setTextColor(Color.WHITE)
                        }
                    }
                    tabBinding.title.setTextColor(Color.WHITE)
                }else{
                    // Non-video tabs reset every title to dark grey and restore white backgrounds.
                    for (i in 0..binding.tabLayout.tabCount){
                        binding.tabLayout.getTabAt(i)?.customView?.findViewById<TextView>(R.id.title)?.let {
                            it.setTextColor(Color.parseColor("#FF444444"))
                        }
                    }
                    binding.tabLayout.setBackgroundColor(Color.WHITE)
                    binding.coid.setBackgroundColor(Color.WHITE)
                }
                // Posts the selected tab's text so observers of "QuanZiTitle" can follow the
                // current page.
                LiveEventBus.get<String>("QuanZiTitle").post(tab?.text.toString())
                tab?.customView=tabBinding.root
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Restores the resting look: 14sp with no underline, and the "直播" icon kept.
                tab?.customView=null
                val tabBinding = TabQuanziBinding.inflate(layoutInflater)
                tabBinding.title.let {
                    it.text = tab?.text
                    it.textSize = 14F
                }
                tabBinding.ivLine.setVisibility(false)
                if (tab?.text == "直播"){
                    tabBinding.img.setVisibility(true)
                }else{
                    tabBinding.img.setVisibility(false)
                }
                tab?.customView=tabBinding.root
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // Reselection reapplies the selected look, but it neither recolors the bar nor
                // posts the title.
                tab?.customView=null
                val tabBinding = TabQuanziBinding.inflate(layoutInflater)
                tabBinding.title.let {
                    it.text = tab?.text
                    it.textSize = 18F
                }
                tabBinding.ivLine.setVisibility(true)
                if (tab?.text == "直播"){
                    tabBinding.img.setVisibility(true)
                }else{
                    tabBinding.img.setVisibility(false)
                }
                tab?.customView=tabBinding.root
            }
        })
    }
}
