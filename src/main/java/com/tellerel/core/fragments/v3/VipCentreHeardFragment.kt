/*
 * Shows a list of VipCentreGift items of one type, loaded once through VipImpl.getVipHeader. Each
 * row is styled by its worn flag from is_peidai. A click on a row's action button calls
 * VipImpl.setVipHeaderItem. When that call answers, the worn flags in data1 are changed, the
 * affected rows are redrawn, and for types 1 and 4 the chosen image is posted on LiveEventBus. The
 * list is shared: data1 and the adapter hold the same list after getData, and type must be read
 * from the arguments before any row binds or any click reaches the server.
 */
package com.tellerel.core.fragments.v3

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.beans.VipCentreGift
import com.elvonex.core.impls.VipImpl
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tellerel.core.R
import com.tellerel.core.databinding.ItemVipcentreContentHeaderBinding
import com.tellerel.core.fragments.BaseFragment
import com.tellerel.core.utils.setVisibility

class VipCentreHeardFragment : BaseFragment() {

    /**
     * Starts empty. After getData it is the same list object the adapter shows, so set_peidai on
     * its entries changes what notifyItemChanged rebinds.
     */
    var data1: ArrayList<VipCentreGift> = arrayListOf()
    /**
     * Stays 0 until onViewCreated. It becomes null if the fragment has no arguments. Rows compare
     * it with 1, 2 and 4, and it is passed as is to both VipImpl calls.
     */
    var type: Int? = 0

    companion object {
        /**
         * Stores type under the "type" key, which onViewCreated reads back.
         */
        fun newInstance(type: Int): VipCentreHeardFragment {
            val bundle = Bundle()
            bundle.putInt("type", type)
            val fragment = VipCentreHeardFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_vipcentre, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come before getData, since both the request and every row binding read type.
        type = arguments?.getInt("type")

        // The swipe layout and header from the shared layout are turned off, so this list loads
        // once in getData and cannot be pulled to refresh.
        requireView().findViewById<RecyclerView>(R.id.rvList).layoutManager =
            LinearLayoutManager(requireContext())
        requireView().findViewById<View>(R.id.heade).setVisibility(false)
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe).isEnabled = false
        requireView().findViewById<RecyclerView>(R.id.rvList).adapter = adapter
        // Shown while the list is empty, that is, before the first load answers or when the server
        // returns no items.
        adapter.setEmptyView(R.layout.empty)
        adapter.addChildClickViewIds(R.id.ad_full_id)
        getData()
    }

    private var type1 = 0
    /**
     * Created with the fragment, before any view exists. convert reads the fragment's current type
     * and data1 each time it runs, not values captured at creation.
     */
    val adapter: BaseQuickAdapter<VipCentreGift, BaseDataBindingHolder<ItemVipcentreContentHeaderBinding>> =
        object : BaseQuickAdapter<VipCentreGift, BaseDataBindingHolder<ItemVipcentreContentHeaderBinding>>(
            R.layout.item_vipcentre_content_header
        ) {
            override fun convert(
                holder: BaseDataBindingHolder<ItemVipcentreContentHeaderBinding>,
                item: VipCentreGift
            ) {
                // Layout bindings read item. Every view set below overrides or adds to what the
                // binding sets.
                holder.dataBinding?.data = item

                holder.dataBinding?.let {
                    // Rows with a null or blank name hide tvTab.
                    if (item.name.isNullOrBlank()) {
                        it.tvTab.setVisibility(false)
                    } else {
                        it.tvTab.setVisibility(true)
                    }
                    // A value of 0 means not worn and 1 means worn. Any other value goes to the
                    // else branch, where the button is always disabled.
                    when (item.is_peidai()) {
                        0 -> {
                            // 没配戴
                            it.content.setBackgroundResource(R.drawable.act_answer_submit_bg_red)
                            it.content.backgroundTintList =
                                ColorStateList.valueOf(Color.parseColor("#F3F4F8"))

                            // In type 2 lists the button is hidden and disabled, so no click can
                            // reach the server; only the tips text changes.
                            it.tvAction.isEnabled = type != 2
                            it.tvAction.setVisibility(type != 2)

                            it.tvAction.text = "穿戴"
                            it.tvTips.text = item.title
                            if (type == 2) {
                                it.tvTips.textSize = 14f
                            }
                            it.tvAction.setTextColor(Color.parseColor("#FF4F3200"))
                            it.tvAction.setBackgroundResource(R.drawable.bg_btn_open)
                        }
                        1 -> {
                            it.content.setBackgroundResource(R.drawable.bg_item_vip_select)
                            it.tvAction.isEnabled = type != 2
                            it.tvAction.setVisibility(type != 2)
                            if (type != 2) {
                                it.tvTips.text = item.title
                                it.tvAction.setTextColor(Color.parseColor("#FF4F3200"))
                            } else {
                                // A worn row in a type 2 list shows a fixed label in gold instead
                                // of the item's title.
                                it.tvTips.textSize = 14f
                                it.tvTips.text = "当前"
                                it.tvTips.setTextColor(Color.parseColor("#FFE7BD60"))
                            }

                            // The worn row's button carries the take-off label, so clicking it
                            // again removes the worn item.
                            it.tvAction.text = "脱下"
                            it.tvAction.setBackgroundResource(R.drawable.bg_btn_opened)
                        }
                        else -> {
                            // 未开通
                            it.content.setBackgroundResource(R.drawable.act_answer_submit_bg_red)
                            it.content.backgroundTintList =
                                ColorStateList.valueOf(Color.parseColor("#F3F4F8"))

                            it.tvAction.isEnabled = false
                            it.tvAction.setVisibility(type != 2)
                            it.tvTips.text = item.title
                            if (type == 2) {
                                it.tvTips.textSize = 14f
                            }
                            it.tvAction.text = "穿戴"
                            it.tvAction.setTextColor(resources.getColor(R.color.font_66))
                            it.tvAction.setBackgroundResource(R.drawable.bg_btn_unopen)
                        }
                    }

                    // The listener is replaced on every bind. It captures item and holder, and it
                    // reads holder.position only when the server call answers, so it uses the
                    // row's position at that moment.
                    it.tvAction.setOnClickListener { _ ->
                        VipImpl.setVipHeaderItem(type, item.id) { _ ->
                            // Take off whatever is currently worn; wear this item unless it was the worn one
                            var index = -1
                            // Clears every worn flag. index ends at the last row that was worn, or
                            // stays -1 if none was.
                            data1.forEachIndexed { i, it ->
                                Log.e("TAG", "data1: " + it.is_peidai())
                                if (it.is_peidai() == 1) {
                                    data1[i].set_peidai(0)
                                    Log.e("TAG", "--: " + it.is_peidai() + i)
                                    index = i
                                }
                            }

                            // Example with rows 0 to 3 and row 1 worn. Clicking row 1 gives index
                            // 1, so row 1 is only cleared and an empty string is posted. Clicking
                            // row 3 clears row 1, sets row 3 and redraws both, posting row 3's
                            // image.
                            if (holder.position == index) {
                                notifyItemChanged(index)
                                if (type == 1) {
                                    // An empty string tells "frame_img" listeners that nothing is
                                    // worn; the "icon_img" post for type 4 does the same.
                                    LiveEventBus.get<String>("frame_img").post("")
                                }
                                if (type == 4) {
                                    LiveEventBus.get<String>("icon_img").post("")
                                }
                            } else {
                                notifyItemChanged(index)
                                // Indexes data1 by the adapter position, which holds only because
                                // data1 is the adapter's own list in the same order.
                                data1[holder.position].set_peidai(1)
                                notifyItemChanged(holder.position)
                                if (type == 1) {
                                    // Type 1 items post their frame image and type 4 items post
                                    // their medal image. Other types post nothing.
                                    LiveEventBus.get<String>("frame_img").post(item.frame_img)
                                }
                                if (type == 4) {
                                    LiveEventBus.get<String>("icon_img").post(item.medal_img)
                                }
                            }
                        }
                    }

                    // A color list with one entry gives a plain text color. Two or more entries
                    // are passed to setHasColors as gradient colors; an empty list counts as none.
                    // Every entry must be a string that Color.parseColor accepts.
                    item.color?.takeIf { it.isNotEmpty() }?.let { list ->
                        if (list.size < 2) {
                            // One color gives a plain 12sp name. Gradient mode is turned off so a
                            // recycled view does not keep colors from an earlier row.
                            it.tvName.textSize = 12f
                            it.tvName.setTextColor(Color.parseColor(list[0]))
                            it.tvName.setHasColors(false, null)
                            it.tvName.text = item.pet_name
                        } else {
                            // Each string is parsed in order into the array, so the gradient keeps
                            // the server's color order.
                            val colors = IntArray(list.size)
                            list.forEachIndexed { index, s ->
                                colors[index] = Color.parseColor(s)
                            }
                            it.tvName.textSize = 12f
                            it.tvName.setHasColors(true, colors)
                            it.tvName.text = item.pet_name
                        }
                    }
                }
            }
        }

    fun getData() {
        // Runs once per view creation and cannot be pulled to refresh. A null answer leaves the
        // current list and the empty view as they are.
        VipImpl.getVipHeader(type) {
            if (it != null) {
                // data1 is assigned before setNewInstance, so both names point to the same list
                // before any row of the new data binds or is clicked.
                data1 = it
                adapter.setNewInstance(it)
            }
        }
    }

}
