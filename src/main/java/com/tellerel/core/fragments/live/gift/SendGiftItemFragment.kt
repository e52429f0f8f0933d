/*
 * Shows gift choices as a banner that does not auto-play, with each page laid out as a four-column
 * grid of gifts. newInstance packs the pages and an index into the arguments, and initView reads
 * them back, builds the banner and stores the index in position. Each grid click clears the
 * selection flags on its page, marks the tapped gift and writes it into a JSON list kept in MMKV
 * at that index. It then redraws only the rows whose border changed.
 */
package com.tellerel.core.fragments.live.gift

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.elvonex.core.beans.RoomGift
import com.elvonex.core.dao.MMKVConsts
import com.tellerel.core.R
import com.tellerel.core.databinding.FragmentSendGiftItemBinding
import com.tellerel.core.databinding.ItemSendGiftItemBinding
import com.tencent.qcloud.tuicore.component.fragments.BaseFragment
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 * Argument keys that newInstance writes and initView reads, so both must use the same constants.
 */
private const val ARG_GIFT_PAGES = "param1"
private const val ARG_POSITION = "param2"

class SendGiftItemFragment : BaseFragment() {
    private lateinit var banner: BannerViewPager<ArrayList<RoomGift>>
    companion object {
        val TAG = "SendGift"

        @JvmStatic
        fun newInstance(giftPages: ArrayList<ArrayList<RoomGift>>, position: Int): SendGiftItemFragment {
            val fragment = SendGiftItemFragment()
            val args = Bundle()
            args?.putSerializable(ARG_GIFT_PAGES, giftPages)
            args?.putInt(ARG_POSITION, position)
            fragment.arguments = args
            return fragment
        }
    }

    private var binding: FragmentSendGiftItemBinding? = null
    /**
     * This fragment's slot in the stored selection list. It is read in initView after the banner
     * is created, and every gift click uses it.
     */
    private var position = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSendGiftItemBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            initView(this)
        }
    }

    fun initView(binding: FragmentSendGiftItemBinding) {
        // The layout root must itself be the BannerViewPager, otherwise this cast fails.
        banner = binding.root as BannerViewPager<ArrayList<RoomGift>>
        arguments?.let {
            // The pages come back as a Serializable, so this unchecked cast relies on newInstance
            // having stored an ArrayList of ArrayList.
            val giftPages = it.getSerializable(ARG_GIFT_PAGES) as ArrayList<ArrayList<RoomGift>>
            banner.setAdapter(BannerAdapter())
                .setIndicatorStyle(4)
                .setIndicatorSlideMode(0)
                .setAutoPlay(false)
                .create(giftPages)
            position = it.getInt(ARG_POSITION, 0)
        }
    }

    inner class BannerAdapter : BaseBannerAdapter<ArrayList<RoomGift>>() {
        override fun bindData(
            holder: BaseViewHolder<ArrayList<RoomGift>>,
            data: ArrayList<RoomGift>,
            position: Int,
            pageSize: Int
        ) {
            val rvIcons = holder.findViewById<RecyclerView>(R.id.root)
            // Both scroll directions return false, so the grid never scrolls within its page.
            rvIcons.layoutManager = object : GridLayoutManager(requireContext(), 4) {
                override fun canScrollVertically(): Boolean {
                    return false
                }

                override fun canScrollHorizontally(): Boolean {
                    return false
                }
            }
            // A new ArrayList gives GiftAdapter its own list. The RoomGift objects, and their
            // select flags, are still shared with the banner page.
            val list = arrayListOf<RoomGift>()
            list.addAll(data)
            rvIcons.adapter = GiftAdapter(list)
        }

        override fun getLayoutId(viewType: Int): Int {
            return R.layout.item_send_gift_banner
        }

    }

@SuppressLint("NotifyDataSetChanged")
inner class GiftAdapter(val beans: ArrayList<RoomGift>) :
    BaseQuickAdapter<RoomGift ,BaseDataBindingHolder<ItemSendGiftItemBinding>>(R.layout.item_send_gift_item,beans) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemSendGiftItemBinding>,
        item: RoomGift
    ) {
        holder.dataBinding?.apply {
            data = item
            root.setBackgroundResource(if (item.select) R.drawable.bg_border_8dp_cfcfcf else android.R.color.transparent)
            holder.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Collects the rows to redraw: every row that was selected before, plus the
                    // tapped row if it was not among them.
                    val changedPositions = arrayListOf<Int>()
                    beans.forEachIndexed { index,bean ->
                        if (bean.select) {
                            changedPositions.add(index)
                        }
                        bean.select = false
                    }
                    if (!changedPositions.contains(holder.layoutPosition)) {
                        changedPositions.add(holder.layoutPosition)
                    }
                    // The loop above has already cleared the select flag of the bean bound to this
                    // row, so the right side evaluates to true.
                    beans[holder.layoutPosition].select = !item.select
                    // The stored list is parsed again on every click. Removing and re-adding at
                    // position needs at least position + 1 entries, or an
                    // IndexOutOfBoundsException is thrown.
                    val json = MMKVConsts.selectGiftList
                    val selectGiftList =
                        Gson().fromJson<ArrayList<RoomGift>>(
                            json,
                            object : TypeToken<ArrayList<RoomGift>>() {}.type
                        )
                    // Replace this page's stored selection with the tapped gift
                    selectGiftList.removeAt(this@SendGiftItemFragment.position)
                    selectGiftList.add(this@SendGiftItemFragment.position,item)
                    // The list is written with fastjson but read with Gson, so RoomGift has to
                    // serialize the same way under both.
                    MMKVConsts.selectGiftList = JSONObject.toJSONString(selectGiftList)
                    // Only rows whose border changes are rebound, and convert then reapplies each
                    // background from its select flag.
                    changedPositions.forEach {
                        notifyItemChanged(it)
                    }
                }
            })
        }
    }

}
}
