/*
 * Shows one ranking page: a header image chosen by the position argument, and a ViewPager2 of sort
 * categories fetched through GameImpl.sort with a linked TabLayout. The position comes in through
 * the arguments bundle built by newInstance, is read back in onCreate and is passed on to
 * GameRankBottomAdapter. initData runs when the view is created and again on every resume. Each
 * successful result replaces the cached list, sets a new adapter, attaches a new mediator and
 * registers a tab listener and a page callback. Tab highlighting is done by hand: recoverItem
 * paints every tab as unselected, then chooseTab paints the chosen one.
 */
package com.tellerel.core.fragments.v3

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.elvonex.atools.ui.AutoHeightImage
import com.elvonex.core.toast
import com.elvonex.core.beans.Sort
import com.elvonex.core.impls.GameImpl
import com.elvonex.core.listeners.ResultListener
import com.tellerel.core.R
import com.tellerel.core.adapters.v3.GameRankBottomAdapter
import com.tellerel.core.fragments.BaseFragment
import com.tellerel.core.uis.TabItems

class GameRankFragment: BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance(position: Int): GameRankFragment {
            val fragment=GameRankFragment()
            val bundle= Bundle()
            bundle.putInt("position",position)
            fragment.arguments=bundle
           return fragment
        }
    }
   /**
    * 0 selects the ic_reyou header and any other value selects ic_xinyou; the value is also passed
    * to the bottom adapter.
    */
   internal var position: Int = 0
    /**
     * Copy of the most recently fetched categories; recoverItem uses its size as the tab count,
     * and the tab views are built from it.
     */
    var list = arrayListOf<Sort>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            this.position=it.getInt("position")
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(com.tellerel.core.R.layout.fragment_gamerank, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<AutoHeightImage>(R.id.ivTop).setImageResource(if (position==0) R.drawable.ic_reyou else R.drawable.ic_xinyou)
        initData()
    }

    private fun initData() {
        GameImpl.sort(object : ResultListener{
            override fun success(lists: Any) {
                list.clear()
                // The listener delivers Any; this cast lets the rest of the block treat the result
                // as a list of Sort.
                lists as ArrayList<Sort>
                list.addAll(lists)
                val mAdapter = GameRankBottomAdapter(R.layout.recyclerview, lists , position)
                requireView().findViewById<ViewPager2>(R.id.viewpager).adapter =mAdapter
                requireView().findViewById<ViewPager2>(R.id.viewpager).currentItem = 0
                requireView().findViewById<ViewPager2>(R.id.viewpager).offscreenPageLimit=1
                TabLayoutMediator(
                    requireView().findViewById<TabLayout>(R.id.tabLayout),
                    requireView().findViewById<ViewPager2>(R.id.viewpager)
                ) { tab, position ->
                    tab.text = lists[position].name

                    // Inside this lambda, position is the tab index and hides the fragment field.
                    // Tab 0 matches currentItem 0 and is drawn selected, while the other tabs are
                    // drawn unselected. For example, with three categories, tab 0 gets the default
                    // border and primary color, and tabs 1 and 2 get the cccccc border and #888888
                    // text.
                    tab.run {
                        if (position == 0) {
                            // Tab选中显示的布局，默认位置处理
                            tab.customView =
                                    TabItems.getGameRankTabView(
                                        requireContext(), position, list )
                            tab.customView?.findViewById<TextView>(R.id.text)?.setBackgroundResource(
                                R.drawable.bg_border_radius_default)
                            tab.customView?.findViewById<TextView>(R.id.text)?.setTextColor(
                                ContextCompat.getColor(requireContext(), R.color.colorPrimary))

                        }else {
                            // Tab没有选中显示的布局，默认位置处理
                            tab.customView =
                                    TabItems.getGameRankTabView(requireContext(), position, list )
                            tab.customView?.findViewById<TextView>(R.id.text)?.setBackgroundResource(
                                R.drawable.bg_border_radius_cccccc)
                            tab.customView?.findViewById<TextView>(R.id.text)?.setTextColor(Color.parseColor("#888888"))

                        }
                    }
                }.attach()
                recoverItem()
                requireView().findViewById<TabLayout>(R.id.tabLayout).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        // Clearing every tab before highlighting the chosen one leaves exactly one
                        // tab in the selected style.
                        recoverItem()
                        chooseTab(tab)
                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) {

                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {

                    }
                })
                requireView().findViewById<ViewPager2>(R.id.viewpager).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // Rebinds the page that has just come into view so the adapter can refresh
                        // its content for that position.
                        mAdapter.notifyItemChanged(position)
                    }
                })

            }

            override fun error(error: String) {
                // Shows the failure message as a toast and leaves the pager and tabs as they were.
                error.toast()
            }
        }
        )
    }



    internal fun recoverItem(){
        for (i in 0 until list.size) {
            // Finds the text view inside each tab's view, which holds the custom view the mediator
            // set; the safe calls skip any tab or view that is missing.
            val textview = requireView().findViewById<TabLayout>(R.id.tabLayout)?.getTabAt(i)?.view?.findViewById<TextView>(R.id.text)
            textview?.setBackgroundResource(R.drawable.bg_border_radius_cccccc)
            textview?.setTextColor(Color.parseColor("#888888"))
        }
    }
    internal fun chooseTab(tab: TabLayout.Tab?){
        // Uses the same TextView lookup as recoverItem, styled with the selected border and the
        // primary color.
        val textview  = tab?.view?.findViewById<TextView>(R.id.text)
        textview?.setBackgroundResource(R.drawable.bg_border_radius_default)
        textview?.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
    }
    override fun onResume() {
        super.onResume()
        // Fetches the categories again on every resume, so coming back to the screen reloads them
        // and rebuilds the pager.
        initData()
    }

}
