/*
 * Shows a VIP membership screen built from one VipBean fetched through VipImpl.getVip, whose
 * callback decodes the intro text and then runs initTab, initGongNeng and initTop in that order.
 * The class keeps two pieces of state: datas, the last loaded bean, and myDengJi, a level
 * threshold. Selecting a level tab writes that tab's threshold into myDengJi and refreshes the
 * three-column feature grid, which greys out features above it. Three views in the header open a
 * browser on the payment link. An OK result for request 1000 reloads everything through initData.
 */
package com.tellerel.core.activities.v3

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Html
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.google.android.material.tabs.TabLayout
import com.elvonex.atools.util.setHeight
import com.elvonex.atools.util.setWidth
import com.elvonex.core.beans.VipBean
import com.elvonex.core.dao.GlobalKeys
import com.elvonex.core.impls.VipImpl
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tellerel.core.R
import com.tellerel.core.activities.BaseActivity
import com.tellerel.core.activities.BrowserActivity
import com.tellerel.core.databinding.ItemVipBinding
import com.tellerel.core.databinding.TablayoutVipTextBinding
import com.tellerel.core.dialog.showVipDialog
import com.tellerel.core.utils.internalStartActivity
import com.tellerel.core.utils.loadImage
import com.tellerel.core.utils.setVisibility
import com.tellerel.core.utils.startLogin

import kotlinx.android.synthetic.main.activity_vip.*

import org.jetbrains.anko.dip

class VipActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, VipActivity::class.java))
        }
    }

    /**
     * Stays null until the first getVip callback and is replaced on each reload; the grid's item
     * click reads the gongneng list from it.
     */
    var datas: VipBean? = null

    private var adapter: BaseQuickAdapter<VipBean.Gongneng, BaseDataBindingHolder<ItemVipBinding>>? = null

    /**
     * The level threshold that feature rows are compared against. initTab first sets it from the
     * level whose status is "1", and each later tab selection overwrites it with that tab's tag.
     */
    private var myDengJi = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vip)
        titleView.setBg(R.drawable.bg_standard)
        initData()
    }

    fun initData() {
        VipImpl.getVip {
            datas = it
            // The introduction text arrives Base64-encoded HTML
            val decodeBytes = Base64.decode(
                it?.jieshao?.toByteArray(),
                Base64.DEFAULT
            )
            // Paragraph tags are then rewritten to line breaks, so Html.fromHtml shows each
            // paragraph on its own line.
            val tips = String(decodeBytes, Charsets.UTF_8)
            tvTips.text =
                Html.fromHtml(
                    tips.replace("<p>", "<br>")
                        .replace("</p>", "</br>")
                )
            tvButton.text = datas?.pay_submit
            // initTab runs before initGongNeng, so the adapter can still be null during the first
            // pass. The tab selection posted inside initTab refreshes the grid only after the
            // adapter exists.
            initTab()
            initGongNeng()
            initTop()
        }
    }

    fun jumpCentre() {
        VipCentreActivity.start(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other result codes and non-OK results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1000 -> {
                    initData()
                }
            }
        }
    }

    fun initTop() {
        datas?.top?.let {
            // A vip value of 0 shows only the plain background group. Any other value shows the
            // member group with head, crown, name and progress.
            if (it.vip == 0) {
                groupTop1.setVisibility(true)
                groupTop2.setVisibility(false)
                viewBgNoVip.loadImage(it.bgimg)
            } else {
                groupTop1.setVisibility(false)
                groupTop2.setVisibility(true)
                iconHead.loadImage(it.head)
                imgHuangGuan.loadImage(it.icon)
                if (it.head_frame.isNullOrBlank()) {
                    iconHead.setWidth(dip(73))
                    iconHead.setHeight(dip(73))
                } else {
                    iconHead.setWidth(dip(73))
                    iconHead.setHeight(dip(73))
                }
                ivBg.loadImage(it.head_frame)
                tvName.text = it.name
                // Integer percentage towards the next level. For example, exp 30 with last_exp 120
                // gives 3000 / 120 = 25, and tvExp below shows 90 remaining.
                progress.progress = it.exp * 100 / it.last_exp
                if (it.style_img.isNullOrEmpty() || it.style_exp.isNullOrEmpty()) {
                    imgUp.setVisibility(false)
                    tvUp.setVisibility(false)
                } else {
                    imgUp.loadImage(it.style_img)
                    // A signed change such as "-5" is coloured red, and anything without a minus,
                    // such as "+5", is coloured green.
                    if (it.style_exp!!.contains("-")) {
                        tvUp.setTextColor(resources.getColor(R.color.exp_red))
                    } else {
                        tvUp.setTextColor(resources.getColor(R.color.exp_green))
                    }
                    tvUp.text = it.style_exp
                }
                tvExp.text = "当前VIP值：${it.exp}，距离下一级剩余:${it.last_exp - it.exp}"
                tvTime.text = it.end_time
                // With is_pay 0 the button reads "开通", otherwise "续费". That text plus "vip"
                // becomes the browser title below.
                if (it.is_pay == 0) {
                    tvOpen.text = "开通"
                } else
                    tvOpen.text = "续费"
                tvOpen.setOnClickListener { }
            }
            // Both observers are tied to this activity's lifecycle. A non-blank frame image
            // shrinks the head to 50dp, while a blank one restores 73dp, and either value is still
            // passed to loadImage.
            LiveEventBus.get<String>("frame_img").observe(this, object : Observer<String> {
                override fun onChanged(t: String?) {
                    if (t.isNullOrBlank()) {
                        iconHead.setWidth(dip(73))
                        iconHead.setHeight(dip(73))
                        ivBg.loadImage(t)
                    } else {
                        iconHead.setWidth(dip(50))
                        iconHead.setHeight(dip(50))
                        ivBg.loadImage(t)
                    }
                }

            })
            LiveEventBus.get<String>("icon_img").observe(this, object : Observer<String> {
                override fun onChanged(t: String?) {
                    imgHuangGuan.loadImage(t)
                }

            })
            // viewButton, tvButton and tvOpen all open BrowserActivity on top.pay_url, and each
            // does so only when startLogin() returns true.
            viewButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (startLogin())
                        internalStartActivity<BrowserActivity>(
                            GlobalKeys.TITLE to tvOpen.text.toString() + "vip",
                            GlobalKeys.LINK to it.pay_url
                        )
                }

            })
            tvButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (startLogin())
                        internalStartActivity<BrowserActivity>(
                            GlobalKeys.TITLE to tvOpen.text.toString() + "vip",
                            GlobalKeys.LINK to it.pay_url
                        )
                }

            })
            tvOpen.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (startLogin())
                        internalStartActivity<BrowserActivity>(
                            GlobalKeys.TITLE to tvOpen.text.toString() + "vip",
                            GlobalKeys.LINK to it.pay_url
                        )
                }

            })
        }
    }

    fun initGongNeng() {
        // Each reload builds a new adapter over the current datas.gongneng list and replaces the
        // old one.
        rev.layoutManager = GridLayoutManager(this, 3)
        adapter = object :
            BaseQuickAdapter<VipBean.Gongneng, BaseDataBindingHolder<ItemVipBinding>>(
                R.layout.item_vip,
                datas?.gongneng
            ) {
            override fun convert(
                holder: BaseDataBindingHolder<ItemVipBinding>,
                item: VipBean.Gongneng
            ) {
                holder.dataBinding?.data = item
                val acImage = holder.getView<AppCompatImageView>(R.id.acImage)
                val tvTips = holder.getView<TextView>(R.id.tvTips)
                val tvTitle = holder.getView<TextView>(R.id.tvTitle)
                // A feature whose tiaojian exceeds myDengJi shows its icon_no image, the tips view
                // and grey title text. For example, with myDengJi 100, a feature needing 500 is
                // shown locked and one needing 100 is shown unlocked.
                if (myDengJi < item.tiaojian) {
                    acImage.loadImage(item.icon_no)
                    tvTips.setVisibility(true)
                    tvTitle.setTextColor(resources.getColor(R.color.font_99))
                } else {
                    tvTips.setVisibility(false)
                    acImage.loadImage(item.icon)
                    tvTitle.setTextColor(resources.getColor(R.color.font_33))
                }
            }

        }
        rev.adapter = adapter
        // The click position indexes datas.gongneng, the same list handed to the adapter. A
        // non-null entitlement result opens the VIP dialog, whose action calls jumpCentre.
        adapter!!.setOnItemClickListener { _, view, position ->
            VipImpl.getQuanYi(datas!!.gongneng[position].type) {
                if (it != null) {
                    this@VipActivity.showVipDialog(it) { jumpCentre() }
                }
            }
        }
    }

    fun initTab() {
        // initData runs again on a result, so the tabs and the listener of the last answer go first.
        table.removeAllTabs()
        table.clearOnTabSelectedListeners()
        datas?.let {
            it.dengji?.forEachIndexed { index, dengji ->
                if (dengji.status == "1") {
                    // If more than one level has status "1", the last one in the list wins.
                    myDengJi = dengji.tiaojian
                }
                val tab = table.newTab()
                val binding = DataBindingUtil.inflate<TablayoutVipTextBinding>(
                    LayoutInflater.from(this),
                    R.layout.tablayout_vip_text,
                    null,
                    false
                )
                // The tag stores the level's tiaojian as an Int. The listener and the posted
                // selection below cast it back to Int.
                tab.tag = dengji.tiaojian
                binding.root.findViewById<TextView>(R.id.tv).text = dengji.title
                tab.customView = binding.root
                tab.customView?.setPadding(0, 0, 0, 0)
                // The listener is not attached yet, so the automatic selection of the first added
                // tab fires no callback.
                table.addTab(tab)
            }
        }
        table.getTabAt(0)?.customView?.setPadding(0, 0, 0, 0)
        table.tabRippleColor = ColorStateList.valueOf(resources.getColor(R.color.white1))
        table.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.tv)?.setTextColor(resources.getColor(R.color.font_33))
                tab?.customView?.findViewById<TextView>(R.id.tv)?.setTextSize(14f)
                if (tab != null) {
                    // Switching tabs lets the user preview which features each level unlocks,
                    // without changing the data.
                    myDengJi = tab.tag as Int
                    adapter?.notifyDataSetChanged()
                }
                tab?.customView?.findViewById<View>(R.id.view)?.setVisibility(true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.tv)?.setTextColor(resources.getColor(R.color.font_99))
                tab?.customView?.findViewById<TextView>(R.id.tv)?.setTextSize(12f)
                tab?.customView?.findViewById<View>(R.id.view)?.visibility = View.INVISIBLE
            }

            // This mirrors onTabSelected because selectTab on the already-selected first tab
            // arrives here instead. The posted selection below still has to set myDengJi and
            // refresh the grid in that case.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.tv)?.setTextColor(resources.getColor(R.color.font_33))
                tab?.customView?.findViewById<TextView>(R.id.tv)?.setTextSize(14f)
                if (tab != null) {
                    myDengJi = tab.tag as Int
                    adapter?.notifyDataSetChanged()
                }
                tab?.customView?.findViewById<View>(R.id.view)?.setVisibility(true)
            }

        })
        // The selection is posted so that it runs after the tabs are laid out and after
        // initGongNeng has created the adapter. It selects the status-"1" level only when its tab
        // tag matches, which sets myDengJi and redraws the grid through the listener.
        table.post {
            datas?.dengji?.forEachIndexed { index, dengJi ->
                if (dengJi.status == "1") {
                    val tab = table.getTabAt(index)
                    if (tab?.tag as Int == dengJi.tiaojian) {
                        table.selectTab(table.getTabAt(index))
                    }
                }
            }
        }
    }
}
