/*
 * Shows a paged list of coupon groups fetched through WealRequest.coupons, where each group row
 * holds its own horizontal list of coupons that can be claimed one by one. initData serves both
 * the first load and paging. It writes into beans and into the page and max fields that the
 * refresh and load-more listeners read next. MainAdapter binds each group and builds a
 * CouponAdapter for that group's coupons, and claims go through WealRequest.getCoupon. A listener
 * on the app bar restyles the status bar, close icon, title and "my" link as the header expands or
 * collapses.
 */
package com.tellerel.core.activities.v3

import android.graphics.Color
import android.graphics.drawable.VectorDrawable
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.google.android.material.appbar.AppBarLayout
import com.elvonex.atools.util.AView
import com.elvonex.atools.util.getStatusBarHeight
import com.elvonex.atools.util.setMargins
import com.elvonex.core.beans.Coupon
import com.elvonex.core.beans.CouponGame
import com.elvonex.core.requests.WealRequest
import com.elvonex.core.toast
import com.tellerel.core.R
import com.tellerel.core.activities.BaseActivity
import com.tellerel.core.activities.GameDetailActivity
import com.tellerel.core.activities.MyCouponActivity
import com.tellerel.core.databinding.ItemCouponBinding
import com.tellerel.core.databinding.ItemCouponItemBinding
import com.tellerel.core.utils.internalStartActivity
import com.tellerel.core.utils.setVisibility
import com.tellerel.core.utils.startGameDetailActivity

import kotlinx.android.synthetic.main.activity_coupon.*

import org.jetbrains.anko.setBackgroundColorResource
import org.jetbrains.anko.setTextColorResource

class CouponActivity : BaseActivity() {
    /**
     * Group rows for the list; initData empties it whenever page 1 is requested.
     */
    private val beans = ArrayList<CouponGame>()
    private val adapter = MainAdapter(R.layout.item_coupon, beans)
    /**
     * Page number reported by the last coupons response, which the next load-more requests; it
     * stays at 1 until a response arrives.
     */
    private var page = 1
    /**
     * Overwritten from each coupons response; no code in this class reads it.
     */
    private var max = 2
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_coupon)
        initView()
    }

    private fun initView() {
        tvMy.setOnClickListener {
            internalStartActivity<MyCouponActivity>()
        }
        // The first load always asks for page 1.
        initData(1)
        srlRoot.setOnRefreshListener {
            initData(1)
        }
        close.setOnClickListener {
            finish()
        }
        srlRoot.run {
            setEnableLoadMore(true)
            // Load-more runs only from the user's pull gesture, not when the list is scrolled to
            // its end.
            setEnableAutoLoadMore(false)
            setOnLoadMoreListener {
                // Passes the page last stored by the coupons callback; for example, if the last
                // response reported 3, this pull requests page 3.
                initData(page)
            }
        }
        rvList.run {
            adapter = this@CouponActivity.adapter
        }
        // Shown while the adapter holds no rows, such as before the first response or when page 1
        // returns nothing.
        adapter.setEmptyView(R.layout.empty)
        // Pushes the toolbar down by the status bar height so it sits below the status bar.
        setMargins(toolbar,0, getStatusBarHeight(),0,0)
        appbar.addOnOffsetChangedListener(object : GameDetailActivity.AppBarLayoutStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
                when(state){
                    // Expanded state: the icon and text turn white over the header and the title
                    // is cleared; this is the only branch that sets the app bar background.
                    State.EXPANDED -> {
                        AView.setStatusBar(this@CouponActivity, false)
                        (closeImg.drawable as VectorDrawable).setTint(Color.WHITE)
                        tvTitle.text = ""
                        tvTitle.setTextColorResource(R.color.white)
                        tvMy.setTextColorResource(R.color.white)
                        appbar.setBackgroundColorResource(R.color.bg_f8)
                    }
                    State.COLLAPSED -> {
                        AView.setStatusBar(this@CouponActivity, true)
                        closeImg.run {
                            (drawable as VectorDrawable).setTint(this@CouponActivity.resources.getColor(R.color.font_33))
                        }
                        tvTitle.run {
                            text = getString(R.string.couponCenter)
                            setTextColorResource(R.color.font_33)
                        }
                        tvMy.setTextColorResource(R.color.font_33)
                    }
                    // Same styling as COLLAPSED, so any partly scrolled state already shows the
                    // titled dark toolbar.
                    State.INTERMEDIATE -> {
                        AView.setStatusBar(this@CouponActivity, true)
                        closeImg.run {
                            (drawable as VectorDrawable).setTint(this@CouponActivity.resources.getColor(R.color.font_33))
                        }
                        tvTitle.run {
                            text = getString(R.string.couponCenter)
                            setTextColorResource(R.color.font_33)
                        }
                        tvMy.setTextColorResource(R.color.font_33)
                    }
                }
            }
        })
    }

    /**
     * Requests page i. The callback's page and max parameters shadow the fields, hence this.page
     * and this.max. Page 1 clears beans before adding the response; any other page appends to what
     * is there.
     */
    private fun initData(i: Int) {
        WealRequest.coupons(i){page, max, body ->
            if(i==1){
                beans.clear()
                adapter.addData(body)
            }else{
                adapter.addData(body)
            }
            this.page = page
            this.max = max
        }
        // Called right after coupons is invoked rather than inside its callback, so both the
        // refresh and the load-more indicators end whether or not the response has arrived,
        // whichever gesture started the request.
        srlRoot.finishRefresh()
        srlRoot.finishLoadMore()
    }

    /**
     * Binds one coupon group row and nests that group's coupons in a horizontal list.
     */
    private inner class MainAdapter(id: Int, bean: ArrayList<CouponGame>) : BaseQuickAdapter<CouponGame, BaseDataBindingHolder<ItemCouponBinding>>(id, bean) {
        override fun convert(holder: BaseDataBindingHolder<ItemCouponBinding>, item: CouponGame) {
            // Rows named "通用券" hide the detail button; every other row shows it, as holders are
            // reused.
            holder.getView<View>(R.id.tvDetail).setVisibility(item.name!="通用券")
            holder.dataBinding?.data = item
            // A new inner adapter and layout manager are built on every bind, so a reused holder
            // shows only the current item's coupons.
            val couponAdapter = CouponAdapter(R.layout.item_coupon_item, item.list)
            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            holder.dataBinding?.rvList?.run {
                this.layoutManager = layoutManager
                adapter = couponAdapter
            }

            // Reassigned on each bind so the click opens the game bound now, not the game of an
            // earlier item in this holder.
            holder.dataBinding?.tvDetail?.setOnClickListener {
                startGameDetailActivity(item.gid)
            }
        }

    }

    /**
     * Binds one coupon inside a group's horizontal list.
     */
    private inner class CouponAdapter(id: Int, bean: ArrayList<Coupon>) : BaseQuickAdapter<Coupon, BaseDataBindingHolder<ItemCouponItemBinding>>(id, bean) {
        override fun convert(holder: BaseDataBindingHolder<ItemCouponItemBinding>, item: Coupon) {
            holder.dataBinding?.data = item

            holder.dataBinding?.get?.setOnClickListener {
                // Claims the coupon by its id converted to Int; the success toast appears only
                // when the callback runs, and the row itself is not rebound afterwards.
                WealRequest.getCoupon(item.id.toInt()){
                    toast(getString(R.string.getSuccess))
                }
            }
        }

    }
}
