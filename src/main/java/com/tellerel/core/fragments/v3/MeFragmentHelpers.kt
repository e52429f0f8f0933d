package com.tellerel.core.fragments.v3

import android.graphics.Color
import com.elvonex.core.beans.UserCenter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tellerel.core.R
import com.tellerel.core.databinding.FragMeV32Binding
import com.tellerel.core.utils.loadImage

/**
 * Fills the Me page from the user centre: name, face and counters, then the game lists, the
 * circles and the function grid, with the clicks of the VIP button and the counters. Null (not
 * logged in) leaves the page as it is.
 */
class UserCenterCallback(private val fragment: MeFragment) : (UserCenter?) -> Unit {
    override fun invoke(center: UserCenter?) {
        // Returns before touching the binding, so the page keeps whatever it already shows.
        if (center == null) return
        with(fragment) {
            binding.tvName.text = center.user.user_name
            binding.header.loadImage(center.user.face)
            binding.info1.setInfo("卡券", center.user.coupon)
            binding.info2.setInfo(getString(R.string.pointText), center.user.point)
            binding.info3.setInfo(getString(R.string.yuyue), center.user.yuyue)
            binding.info4.setInfo(getString(R.string.ptb), center.user.coin)
            // Each listener gets this centre, so a tap uses the data of the latest call.
            binding.tvVip.setOnClickListener(HuiyuanLoginClickListener(this, center))
            binding.info1.root.setOnClickListener(MyCouponClickListener(this, center))
            binding.info2.root.setOnClickListener(PointsMallClickListener(this, center))
            binding.info4.root.setOnClickListener(PtbRechargeClickListener(this, center))
            // The game lists, then the circles, then the function grid, all from the same centre.
            initMyGame(center.lists)
            binding.initQuanzi(center.quanzi.lists)
            binding.initMeFun(center.nav)
        }
    }
}

/**
 * Each game-list tab is titled with its list's name.
 */
class MyGameTabStrategy(private val lists: ArrayList<UserCenter.Lists>) :
    TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // position indexes lists, so the pager needs exactly one page per list.
        tab.text = lists[position].name
    }
}

/**
 * As the header folds away, the pinned toolbar turns from clear to white.
 */
class AppBarOffsetListener(private val binding: FragMeV32Binding, private val fragment: MeFragment) :
    AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // verticalOffset runs from 0 down to -totalScrollRange, e.g. range 300 and offset -150
        // give alpha 127; coerceAtLeast(1) avoids a division by zero when the header cannot fold.
        val alpha = -verticalOffset * 255 / appBarLayout.totalScrollRange.coerceAtLeast(1)
        binding.toolbar.setBackgroundColor(Color.argb(alpha, 255, 255, 255))
    }
}
