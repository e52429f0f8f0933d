/*
 * Shows coupon groups as rows, each with an icon, a name and a nested list of that group's
 * coupons. Each inner coupon row sets its button label, colours, enabled state and backgrounds
 * from the coupon's status. Tapping the button sends a claim through VipImpl.setVipHeaderItem with
 * the owning fragment's type and the coupon id. The adapter reads the fragment's context and type
 * while binding, so it needs the fragment to be attached. LoadMoreModule provides the load-more
 * footer that the fragment drives.
 */
package com.tellerel.core.fragments.v3

import android.graphics.Color
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.beans.VipCouponBean
import com.elvonex.core.impls.VipImpl
import com.tellerel.core.R
import com.tellerel.core.databinding.ItemVipcentreContentBinding
import com.tellerel.core.databinding.ItemVipcentreContentCouponBinding
import com.tellerel.core.utils.loadImage
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.textColor

/**
 * layoutId must inflate to ItemVipcentreContentBinding, the binding type that convert reads from
 * the holder.
 */
class VipCentreCouponAdapter(
    private val fragment: VipCentreCouponFragment,
    layoutId: Int
) :
    BaseQuickAdapter<VipCouponBean, BaseDataBindingHolder<ItemVipcentreContentBinding>>(
        layoutId
    ),
    LoadMoreModule {

    override fun convert(
        holder: BaseDataBindingHolder<ItemVipcentreContentBinding>,
        item: VipCouponBean
    ) {
        // dataBinding is null when the row layout has no data binding, and then the row is left
        // unbound.
        holder.dataBinding?.run {
            icon.loadImage(item.icon,10)
            tvName.text = item.gname
            // A new layout manager and inner adapter are built on every bind. A recycled row
            // therefore never shows the previous group's coupons, but the inner list is rebuilt
            // each time the row scrolls back into view.
            revItem.layoutManager = LinearLayoutManager(fragment.requireContext())
            // The inner adapter is handed item.list itself, so a status written on one of its
            // items is what later binds of that inner row read.
            revItem.adapter =
                object :
                    BaseQuickAdapter<VipCouponBean.Item, BaseDataBindingHolder<ItemVipcentreContentCouponBinding>>(
                        R.layout.item_vipcentre_content_coupon,
                        item.list,
                    ) {
                    override fun convert(
                        holder1: BaseDataBindingHolder<ItemVipcentreContentCouponBinding>,
                        item: VipCouponBean.Item
                    ) {
                        holder1.dataBinding?.run {
                            data = item
                            // Status 1 means claimed: the label reads "已领取" (claimed) and the
                            // button is grey and disabled. Status 0 gives the enabled "领取" (claim)
                            // button. Any other value, for example 2, keeps the "领取" label but
                            // uses the claimed look and disables the button.
                            when (item.status) {
                                1 -> {
                                    tvGet.text = "已领取"
                                    tvGet.textColor = Color.parseColor("#666666")
                                    tvGet.isEnabled = false
                                    tvGet.backgroundResource = R.drawable.bg_btn_unopen
                                    imgBG.backgroundResource = R.drawable.bg_item_vip_coupon_getd
                                }
                                0 -> {
                                    tvGet.text = "领取"
                                    tvGet.textColor = Color.parseColor("#4F3200")
                                    tvGet.isEnabled = true
                                    tvGet.backgroundResource = R.drawable.bg_btn_open
                                    imgBG.backgroundResource = R.drawable.bg_item_vip_coupon_get
                                }
                                else -> {
                                    tvGet.text = "领取"
                                    tvGet.textColor = Color.parseColor("#666666")
                                    tvGet.isEnabled = false
                                    tvGet.backgroundResource = R.drawable.bg_btn_unopen
                                    imgBG.backgroundResource = R.drawable.bg_item_vip_coupon_getd
                                }
                            }
                            // The listener is set again on every bind because holders are
                            // recycled. It captures the item of this bind, not of the first one.
                            tvGet.setOnClickListener {
                                VipImpl.setVipHeaderItem(fragment.type, item.id) {
                                    // The callback's value is treated as an error text. Null or
                                    // empty means success, and any other text leaves the row as it
                                    // was.
                                    if (TextUtils.isEmpty(it)) {
                                        // The tapped coupon itself is marked, so the reply finds
                                        // it even if the list was replaced meanwhile.
                                        item.status = 1
                                        // Only the inner row is redrawn after the claimed status
                                        // is written.
                                        notifyItemChanged(holder1.position)
                                    }
                                }
                            }
                        }
                    }
                }
        }
    }
}
