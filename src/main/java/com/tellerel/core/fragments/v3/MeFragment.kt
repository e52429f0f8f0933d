/*
 * Shows the user-center screen. It inflates a data-bound layout and pushes the top views below the
 * status bar. On view creation, on every resume and on every hide/show change it requests
 * user-center data and the unread-message flag again. The user-center result goes to a
 * UserCenterCallback that holds this fragment. initMyGame and the binding extensions are public
 * and are not called inside this class; they fill the game tabs and the two four-column grids.
 */
package com.tellerel.core.fragments.v3

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.elvonex.atools.util.AView
import com.elvonex.atools.util.setMargins
import com.elvonex.core.beans.Nav
import com.elvonex.core.beans.UserCenter
import com.elvonex.core.requests.UserRequest
import com.tellerel.core.R
import com.tellerel.core.adapters.NavAdapter
import com.tellerel.core.adapters.v3.GameListSoildAdapter
import com.tellerel.core.databinding.FragMeV32Binding
import com.tellerel.core.databinding.FragMeV3TopDetailBinding
import com.tellerel.core.databinding.TabTextBinding
import com.tellerel.core.fragments.BaseFragment
import com.tellerel.core.utils.startGameDetailActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class MeFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragMeV32Binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_me_v3_2, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        initData()

    }

    private fun initData() {

        // Each call starts a new request, and the callback keeps a reference to this fragment to
        // apply the result.
        UserRequest.userCenter(UserCenterCallback(this))

        UserRequest.hasNewMessage {
            // The red notice dot follows the Boolean result, so it also hides again once nothing
            // is new.
            binding.ivHasNotice.isVisible = it
        }

    }

    /**
     * Each entry in lists becomes one pager page and one tab, in list order.
     */
    fun initMyGame(lists: ArrayList<UserCenter.Lists>) {


        val pagerAdapter = MyGamePagerAdapter(R.layout.recyclerview, lists)

        requireView().findViewById<ViewPager2>(R.id.viewPager).adapter = pagerAdapter

        requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem = 0

        Log.e("initMyGame: ", lists.size.toString())

        // attach builds one tab per adapter item and takes each tab's label from
        // MyGameTabStrategy.
        TabLayoutMediator(requireView().findViewById(R.id.tabLayout),requireView().findViewById(R.id.viewPager), MyGameTabStrategy(lists)).attach()

        // The selection listener is added after this point and is not called for the tab that is
        // already selected, so tab 0 gets its custom text view set here by hand.
        requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(0)?.run {
            this.customView = null
            val itemView = TabTextBinding.inflate(layoutInflater)
            itemView.root.text = requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(0)?.text
            this.customView = itemView.root
        }


        requireView().findViewById<TabLayout>(R.id.tabLayout).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {
                val itemView = TabTextBinding.inflate(layoutInflater)
                // Clearing the customView first replaces the previous custom view instead of
                // stacking a new one on top of it.
                tab.customView = null
                itemView.root.text = tab.text
                tab.customView = itemView.root
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Clearing the custom view brings back the tab's default text styling.
                tab?.customView = null
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}

        })

    }

    /**
     * BaseQuickAdapter is a RecyclerView adapter, so ViewPager2 can use it directly. Each page is
     * a vertical list of its item's games.
     */
    inner class MyGamePagerAdapter(layoutResId: Int, lists: ArrayList<UserCenter.Lists>) :
        BaseQuickAdapter<UserCenter.Lists, BaseViewHolder>(layoutResId, lists) {
        override fun convert(holder: BaseViewHolder, item: UserCenter.Lists) {

            holder.getView<SmartRefreshLayout>(R.id.root).apply {
                // The SmartRefreshLayout is only a wrapper, and pull-to-refresh and load-more are
                // both turned off.
                setEnableLoadMore(false)
                setEnableRefresh(false)
            }

            holder.getView<RecyclerView>(R.id.recyclerView).apply {
                // The list never takes horizontal scrolls, which leaves horizontal swipes to the
                // ViewPager2 for changing pages.
                layoutManager = object : LinearLayoutManager(requireContext()) {
                    override fun canScrollHorizontally(): Boolean {
                        return false
                    }
                }

                adapter = GameListSoildAdapter(R.layout.item_game_soild, item.list)
            }

        }

    }

    /**
     * An empty list hides llQuanzi. Only the empty case changes its visibility, and the adapter is
     * still set either way.
     */
    fun FragMeV32Binding.initQuanzi(list: ArrayList<UserCenter.QuanziList>) {

        if (list.isEmpty())
            llQuanzi.isGone = true

        // Four columns with scrolling off in both directions, so the grid does not scroll by
        // itself and the surrounding page scrolls instead.
        rvMeQuanzi.layoutManager = object : GridLayoutManager(requireContext(), 4) {
            override fun canScrollHorizontally(): Boolean {
                return false
            }

            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        rvMeQuanzi.adapter = QuanziAdapter(R.layout.item_frag_me_quanzi, list)

    }

    inner class QuanziAdapter(layoutResId: Int, beans: ArrayList<UserCenter.QuanziList>) :
        BaseQuickAdapter<UserCenter.QuanziList, BaseViewHolder>(layoutResId, beans) {

        override fun convert(helper: BaseViewHolder, item: UserCenter.QuanziList) {
            helper.setText(R.id.tvTitle, item.name)
            Glide.with(context).load(item.icon).into(helper.getView<ImageView>(R.id.ivIcon))

            helper.itemView.setOnClickListener {
                // A tap opens the game detail screen for this entry's id.
                startGameDetailActivity(context, item.id)
            }

        }
    }

    /**
     * Uses the same non-scrolling four-column grid as initQuanzi, filled by NavAdapter from the
     * nav entries.
     */
    fun FragMeV32Binding.initMeFun(nav: ArrayList<Nav>) {

        rvMeFun.layoutManager = object : GridLayoutManager(requireContext(), 4) {
            override fun canScrollHorizontally(): Boolean {
                return false
            }

            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        rvMeFun.adapter = NavAdapter(R.layout.item_frag_me_function, nav)

    }

    private fun initView() {

        binding.run {


            // Adds the status bar height as a top margin so vTopLine and the toolbar start below
            // the status bar.
            vTopLine.setMargins(
                0, AView.getStatusBarHeight(requireActivity()), 0, 0
            )
            toolbar.setMargins(
                0, AView.getStatusBarHeight(requireActivity()), 0, 0
            )

            // Registered again on each view creation. The listener receives the appbar's vertical
            // offset as it collapses and expands.
            appbar.addOnOffsetChangedListener(
                AppBarOffsetListener(
                    binding = binding, fragment = this@MeFragment
                )
            )

        }

    }

    fun FragMeV3TopDetailBinding.setInfo(title: String?, info: String?) {

        setTitle(title)
        // This setInfo takes a single argument, so it cannot resolve to this two-argument
        // extension and does not recurse.
        setInfo(info)

    }

    override fun onResume() {
        super.onResume()
        // Updates the user data and the notice dot each time the fragment returns to the
        // foreground.
        initData()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // Runs on both hiding and showing, because the hidden flag is never checked.
        initData()
    }


}
