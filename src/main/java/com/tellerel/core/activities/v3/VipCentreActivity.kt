/*
 * Shows a member centre screen by fetching a CentreBean through VipImpl.getVipCentre, filling the
 * header from its top section, then building one ViewPager2 page and one tab for each nav entry.
 * initTab may run only after datas is set, because the adapter and the tab mediator read datas!!
 * on every call. The header button opens BrowserActivity with the pay link once startLogin returns
 * true, and a "frame_img" LiveEventBus event can later replace the head frame image. Tab styling
 * works by swapping in a freshly inflated custom view whenever a tab is selected, unselected or
 * reselected.
 */
package com.tellerel.core.activities.v3

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.elvonex.core.beans.CentreBean
import com.elvonex.core.dao.GlobalKeys
import com.elvonex.core.impls.VipImpl
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tellerel.core.R
import com.tellerel.core.activities.BaseActivity
import com.tellerel.core.activities.BrowserActivity
import com.tellerel.core.databinding.ActivityVipcentreBinding
import com.tellerel.core.databinding.TablayoutVipTextBinding
import com.tellerel.core.fragments.v3.VipCentreCouponFragment
import com.tellerel.core.fragments.v3.VipCentreFragment
import com.tellerel.core.fragments.v3.VipCentreHeardFragment
import com.tellerel.core.utils.internalStartActivity
import com.tellerel.core.utils.loadImage
import com.tellerel.core.utils.setVisibility
import com.tellerel.core.utils.startLogin
import kotlinx.android.synthetic.main.activity_vipcentre.*

/**
 * 会员中心
 */
class VipCentreActivity : BaseActivity() {
    private lateinit var binding: ActivityVipcentreBinding
    // Null until the VipImpl callback runs. If the callback delivers null, nothing is filled and
    // no tabs are built.
    private var datas: CentreBean? = null

    private var myDengJi = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vipcentre)
        this.titleView.setBg(R.drawable.bg_standard)
        initData()
    }

    // datas is assigned before initTop and initTab run, so the adapter created in initTab finds it
    // set.
    fun initData(){
        VipImpl.getVipCentre {
            datas = it
            it?.let {
                initTop(it.top)
                initTab()
            }
        }

    }

    fun initTop(top: CentreBean.Top){
        binding.tvName.text = top.name
        binding.iconHead.loadImage(top.head)

        binding.tvTime.text = top.end_time
        // A vip value of 0 shows "开通" and any other value shows "续费". That label is reused below
        // to build the browser title.
        if (top.vip==0){
            binding.tvOpen.text = "开通"
        }else{
            binding.tvOpen.text = "续费"
        }
        // Integer percentage computed by multiplying before dividing. With exp=30 and
        // last_exp=120, 3000/120 gives 25, whereas 30/120 would truncate to 0.
        binding.progress.progress = top.exp*100/top.last_exp
        // The second value is the experience still needed. In the same example, 120-30 gives 90.
        binding.tvExp.text = String.format(resources.getString(R.string.exotips), top.exp,  top.last_exp-top.exp)

        binding.imgUp.loadImage(top.style_img)
        // A value such as "-5" is coloured red, and anything without a minus sign is coloured
        // green.
        if (top.style_exp.contains("-")){
            binding.tvUp.setTextColor(resources.getColor(R.color.exp_red))
        }else{
            binding.tvUp.setTextColor(resources.getColor(R.color.exp_green))
        }
        binding.tvUp.text = top.style_exp
        binding.imgUp.setVisibility(!top.style_img.isNullOrEmpty())
        binding.tvUp.setVisibility(!top.style_exp.isNullOrEmpty())
        binding.igBg.loadImage(top.head_frame)
        binding.tvOpen.setOnClickListener {
            if (startLogin()) {
                // The title is the button label plus "vip", for example "续费vip". The link is
                // top.pay_url.
                internalStartActivity(this, BrowserActivity::class.java, arrayOf<Pair<String, Any?>>(GlobalKeys.TITLE to binding.tvOpen.text.toString() + "vip", GlobalKeys.LINK to top.pay_url))
            }
        }

        // Observed with this activity as the lifecycle owner, so updates only reach the header
        // while the activity is alive.
        LiveEventBus.get<String>("frame_img").observe(this, Observer<String> {
            binding.igBg.loadImage(it)
        })
    }

    fun initTab(){
        val adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                // The page count equals the number of nav entries.
                return datas!!.nav.size
            }

            override fun createFragment(position: Int): Fragment {
                // Positions 0 and anything above 4 get VipCentreFragment, positions 1, 2 and 4 get
                // VipCentreHeardFragment, and position 3 gets VipCentreCouponFragment. Each one is
                // passed the type of the nav entry at the same index.
                return when (position) {
                    0->{
                        VipCentreFragment.newInstance(datas!!.nav[position].type)
                    }1->{
                    VipCentreHeardFragment.newInstance(datas!!.nav[position].type)
                    }
                    2->{
                        VipCentreHeardFragment.newInstance(datas!!.nav[position].type)
                    }3->{
                    VipCentreCouponFragment.newInstance(datas!!.nav[position].type)
                }4->{
                  VipCentreHeardFragment.newInstance(datas!!.nav[position].type)
                }else->{
                  VipCentreFragment.newInstance(datas!!.nav[position].type)
                }
                }
            }
        }
        viewpage.adapter = adapter
        // Keeps up to four pages on each side alive, so with five tabs every page stays created.
        viewpage.offscreenPageLimit = 4

        TabLayoutMediator(table, viewpage) { tab, position ->
            var tabBinding = TablayoutVipTextBinding.inflate(layoutInflater)
            tabBinding.tv.text = datas!!.nav[position].name
            // tab.text is what the selection listener reads back when it rebuilds the view.
            tab.text = datas!!.nav[position].name
            tabBinding.tv.setTextColor(resources.getColor(R.color.font_99))
            tab.customView = tabBinding.root
        }.attach()

        table.tabRippleColor = ColorStateList.valueOf(resources.getColor(R.color.white1))
        table.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The old custom view is cleared and a new one is inflated. Selected tabs show
                // 14sp dark text with the indicator view visible.
                var tabBinding = TablayoutVipTextBinding.inflate(layoutInflater)
                tab?.customView = null
                tabBinding.tv.text = tab?.text
                tabBinding.tv.setTextColor(resources.getColor(R.color.font_33))
                tabBinding.tv.textSize = 14f
                tabBinding.view.setVisibility(true)
                tab?.customView = tabBinding.root
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                var tabBinding = TablayoutVipTextBinding.inflate(layoutInflater)
                tab?.customView = null
                tabBinding.tv.text = tab?.text
                tabBinding.tv.textSize = 12f
                tabBinding.tv.setTextColor(resources.getColor(R.color.font_99))
                // INVISIBLE rather than GONE keeps the indicator's space, so the tab height does
                // not change between states.
                tabBinding.view.visibility = View.INVISIBLE
                tab?.customView = tabBinding.root
            }

            // Styled the same as selected. The posted selectTab of the already selected tab 0
            // arrives here.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                var tabBinding = TablayoutVipTextBinding.inflate(layoutInflater)
                tab?.customView = null
                tabBinding.tv.text = tab?.text
                tabBinding.tv.textSize = 14f
                tabBinding.tv.setTextColor(resources.getColor(R.color.font_33))
                tabBinding.view.setVisibility(true)
                tab?.customView = tabBinding.root
            }
        })
        // Posted so it runs after the mediator has attached, which applies the selected style to
        // the first tab.
        table.post({
            table.selectTab(table.getTabAt(0))
        })
    }

    companion object {
        @JvmStatic
        fun start(context: Activity) {
            // The result comes back to the caller's onActivityResult under request code 1000.
            context.startActivityForResult(Intent(context, VipCentreActivity::class.java), 1000)
        }
    }

}
