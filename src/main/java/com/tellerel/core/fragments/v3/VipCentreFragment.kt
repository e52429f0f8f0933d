/*
 * Shows a paged list of VIP gift packs, each with a nested list of gifts that can be claimed, plus
 * a search box, pull to refresh and load more. Pages come from VipImpl.getVipGift with a keyword
 * and a page number. mP holds the last page asked for and keyword holds the filter that load more
 * reuses; loadFirstPage and refresh both reset them. The outer adapter binds each pack and builds
 * an inner adapter for its gifts. Tapping a gift's button sends the fragment's type and the gift
 * id to VipImpl.setVipHeaderItem and shows the reply in a dialog.
 */
package com.tellerel.core.fragments.v3

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.beans.VipCentreBottomBean
import com.elvonex.core.impls.VipImpl
import com.tellerel.core.R
import com.tellerel.core.databinding.ItemVipcentreContent1Binding
import com.tellerel.core.databinding.ItemVipcentreContentBinding
import com.tellerel.core.dialog.hideKeyboard
import com.tellerel.core.dialog.showSimpleDialog
import com.tellerel.core.fragments.BaseFragment
import com.tellerel.core.uis.DividerItemDecoration
import com.tellerel.core.utils.loadImage
import com.tellerel.core.utils.setVisibility

class VipCentreFragment : BaseFragment() {
    companion object {
        /**
         * Puts type into the arguments bundle, which onViewCreated reads back. A fragment built
         * with the plain constructor has null arguments, so its type ends up null.
         */
        fun newInstance(type: Int):VipCentreFragment {
            val args = Bundle()
            args.putInt("type",type)
            val fragment = VipCentreFragment()
            fragment.arguments = args
            return fragment
        }
    }
    /**
     * Holds the rows loaded so far: replaced by a first-page reply and extended by each load more
     * page.
     */
    var datas = arrayListOf<VipCentreBottomBean>()//数据列表
    /**
     * Starts at 1 after any first-page load and goes up by one before each load more request.
     */
    var mP = 1
    // The keyword of the shown first page, which load more asks with too
    private var keyword: String? = null
    /**
     * The 0 here is overwritten in onViewCreated, and the value is sent with every claim request.
     */
    var type:Int? = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_vipcentre, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getInt gives 0 when the bundle exists but has no "type" key.
        type = arguments?.getInt("type")
        val rvList = requireView().findViewById<RecyclerView>(R.id.rvList)
        rvList.layoutManager = LinearLayoutManager(requireContext())
        rvList.adapter = adapter
        // This layout shows while the adapter holds no rows.
        adapter.setEmptyView(R.layout.empty)
        //头部搜索
        header()
        //获取数据
        loadFirstPage(null)
        val swipe = requireView().findViewById<SwipeRefreshLayout>(R.id.swipe)
        //下拉刷新
        swipe.setOnRefreshListener {
            // Pull to refresh requests with a null keyword, so it ignores any text in the search
            // box, and load more then pages on unfiltered.
            mP = 1
            keyword = null
            VipImpl.getVipGift(null,mP){
                if (it?.data != null) {
                    this.datas = it.data!!
                    // The adapter keeps its own copy, so a page added to both is not added twice.
                    adapter.setList(datas)
                    // Example: with p 3 and max_p 3, load more ends here; with p 2 and max_p 3 it
                    // stays on.
                    if (it.p >= it.max_p) {
                        adapter.loadMoreModule.loadMoreEnd(true)
                    }
                }
                // The spinner stops even when the reply has no data, in which case the old list
                // stays.
                swipe.isRefreshing = false
            }
        }
        //上拉加载
        adapter.loadMoreModule.setOnLoadMoreListener {
            // The page advances before the request and steps back when it fails, so a retry asks
            // for it again; refresh and loadFirstPage reset it to 1.
            mP++
            VipImpl.getVipGift(keyword,mP){
                if (it?.data != null) {
                    datas.addAll(it.data!!)
                    adapter.addData(it.data!!)
                    adapter.loadMoreModule.loadMoreComplete()
                    if (it.p >= it.max_p) {
                        adapter.loadMoreModule.loadMoreEnd(true)
                    }
                } else {
                    // Example: a load more from page 1 sets mP to 2; if the reply has no data, mP
                    // goes back to 1 and loadMoreFail offers a retry that asks for page 2 again.
                    mP--
                    adapter.loadMoreModule.loadMoreFail()
                }
            }
        }
    }

    //获取数据
    fun loadFirstPage(keyword: String?){
        // The keyword is stored before the reply comes back, so a load more started meanwhile
        // already uses the new filter. A reply with null data leaves the shown list as it was.
        mP = 1
        this.keyword = keyword
        VipImpl.getVipGift(keyword,mP){
            if (it?.data != null) {
                this.datas = it.data!!
                adapter.setList(datas)
                if (it.p >= it.max_p) {
                    adapter.loadMoreModule.loadMoreEnd(true)
                }
            }
        }
    }

    //搜索
    private fun header(){
        // All three views are looked up inside the heade container rather than the whole layout.
        val etSearch = requireView().findViewById<View>(R.id.heade).findViewById<EditText>(R.id.search)
        val ivSearch = requireView().findViewById<View>(R.id.heade).findViewById<ImageView>(R.id.ivSearch)
        val ivClean = requireView().findViewById<View>(R.id.heade).findViewById<ImageView>(R.id.ivClean)
        ivClean.setOnClickListener {
            hideKeyboard(requireActivity(), etSearch)
            // Emptying the text also fires the TextWatcher below, which calls loadFirstPage(null)
            // as well.
            etSearch.setText("")
            loadFirstPage(null)
        }
        ivSearch.setOnClickListener {
            hideKeyboard(requireActivity(), etSearch)
            // The trimmed text is passed even when empty, so an empty box sends "" rather than the
            // null that the editor action path uses.
            loadFirstPage(etSearch.text.toString().trim())
        }
        etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //先隐藏键盘
                hideKeyboard(requireActivity(), etSearch)
                val keyword: String = etSearch.text.toString().trim()
                if (TextUtils.isEmpty(keyword)) {
                    loadFirstPage(null)
                } else {
                    etSearch.clearFocus()
                    loadFirstPage(keyword)
                }
            }
            // Returning false leaves the action unconsumed, so the keyboard's default handling
            // still runs.
            false
        }
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) { }
            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // The text is trimmed, so a box holding only spaces counts as empty: it reloads
                // page 1 unfiltered and hides the clear icon.
                val keyword: String = etSearch.text.toString().trim()
                if (TextUtils.isEmpty(keyword)) {
                    loadFirstPage(null)
                    ivClean.setVisibility(false)
                } else {
                    ivClean.setVisibility(true)
                }
            }
            override fun afterTextChanged(s: Editable?) { }
        })
    }

    override fun onResume() {
        super.onResume()
        // Each resume, including the first one after onViewCreated, reloads page 1 with no
        // keyword, whatever text the search box still holds.
        loadFirstPage(null)
    }

    //礼包列表
    private val adapter = object : BaseQuickAdapter<VipCentreBottomBean, BaseDataBindingHolder<ItemVipcentreContentBinding>>(R.layout.item_vipcentre_content), LoadMoreModule {
        override fun convert(holder1: BaseDataBindingHolder<ItemVipcentreContentBinding>, item: VipCentreBottomBean) {
            holder1.dataBinding?.run {
                icon.loadImage(item.icon, 10)
                tvName.text = item.gname
                revItem.layoutManager = LinearLayoutManager(requireContext())
                // Rows are reused, so without this check every rebind would add another divider to
                // the same inner list.
                if (revItem.itemDecorationCount == 0) {
                    revItem.addItemDecoration(DividerItemDecoration(resources.getDrawable(R.drawable.dasher_line), 30))
                }
                // A new inner adapter over item.list is made on each bind, so a reused row shows
                // the gifts of the pack now bound to it.
                revItem.adapter = object : BaseQuickAdapter<VipCentreBottomBean.Gift, BaseDataBindingHolder<ItemVipcentreContent1Binding>>(R.layout.item_vipcentre_content_1, item.list) {
                    override fun convert(holder: BaseDataBindingHolder<ItemVipcentreContent1Binding>, item: VipCentreBottomBean.Gift) {
                        // Holders are kept out of the recycle pool, so each gift row keeps its own
                        // holder while shown.
                        holder.setIsRecyclable(false)
                        holder.dataBinding?.data = item
                        holder.dataBinding?.run {
                            // Status 0 is claimable. Status 1 uses the claimed style but leaves
                            // the button enabled. Any other value disables the button.
                            when(item.status){
                                0 -> {
                                    tvGet.text = "领取"
                                    tvGet.setTextColor(Color.parseColor("#4F3200"))
                                    tvGet.isEnabled = true
                                    tvGet.setBackgroundResource(R.drawable.bg_btn_open)
                                }
                                1 -> {
                                    tvGet.text = "已领取"
                                    tvGet.setTextColor(Color.parseColor("#666666"))
                                    tvGet.isEnabled = true
                                    tvGet.setBackgroundResource(R.drawable.bg_btn_unopen)
                                }
                                else -> {
                                    tvGet.text = "未领取"
                                    tvGet.setTextColor(Color.parseColor("#666666"))
                                    tvGet.isEnabled = false
                                    tvGet.setBackgroundResource(R.drawable.bg_btn_unopen)
                                }
                            }
                            tvGet.setOnClickListener {
                                if (item.status == 0){
                                    // type comes from the fragment and is null when it was created
                                    // without arguments.
                                    VipImpl.setVipHeaderItem(type, item.id){
                                        if (!TextUtils.isEmpty(it)) {
                                            // A non-blank reply marks the tapped gift as claimed,
                                            // even if the list was replaced meanwhile. The inner
                                            // row is then rebound so it shows the claimed style.
                                            item.status = 1
                                            notifyItemChanged(holder.position)
                                        }
                                        // Any non-null reply is shown, even a blank one, while
                                        // only a non-blank reply changes the status above.
                                        it?.let {
                                            this@VipCentreFragment.showSimpleDialog("查看结果", it, "确定")
                                        }
                                    }
                                } else {
                                    // Only status 1 reaches this branch, because other values
                                    // disable the button. The same request is sent, but the status
                                    // is left unchanged.
                                    VipImpl.setVipHeaderItem(type, item.id){
                                        it?.let {
                                            this@VipCentreFragment.showSimpleDialog("查看结果", it, "确定")
                                        }
                                    }
                                }
                            }
                        }

                    }
                }
            }

        }
    }
}
