/*
 * Shows a paged list of deals under a header row that holds shortcut buttons, a horizontal strip
 * of featured deals, a sort menu and a search box. refresh() asks dealList for page 1 with the
 * current sort and keyword, replaces both lists and redraws, while getData() asks for currentPage
 * and appends to the list. Both store the next page number and the page count from the reply, and
 * the load-more listener compares these to decide whether to fetch again or end. The header's sort
 * and search controls change sort or keyword and then call refresh(), so any change of query
 * restarts from page 1.
 */
package com.tellerel.core.activities.deal

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.atools.util.AView
import com.elvonex.core.base.Base
import com.elvonex.core.beans.Deal
import com.elvonex.core.dao.GlobalKeys
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.requests.WealRequest
import com.tellerel.core.R
import com.tellerel.core.activities.BaseActivity
import com.tellerel.core.activities.BaseFragmentActivity
import com.tellerel.core.activities.BrowserActivity
import com.tellerel.core.activities.SmallActivity
import com.tellerel.core.databinding.ItemDeallistTopItemBinding
import com.tellerel.core.databinding.ItemImagesBinding
import com.tellerel.core.dialog.createListWindow
import com.tellerel.core.utils.dip
import com.tellerel.core.utils.internalStartActivity
import com.tellerel.core.utils.loadImage
import com.tellerel.core.utils.onLoginClick

class DealActivity : BaseActivity() {
    /**
     * Position picked in the sort menu (0 recently released, 1 price ascending, 2 price
     * descending), sent with every dealList request.
     */
    var sort = 0
    private var system = 0
    var keyword = ""
    /**
     * Page the next load-more asks for; refresh() always requests page 1 itself and then sets this
     * from the reply.
     */
    private var currentPage = 1
    /**
     * Page count reported by the last reply; load-more stops once currentPage passes it.
     */
    private var max = 1
    /**
     * Featured deals for the header strip; the header's TopAdapter wraps this same list, so it is
     * cleared and refilled in place rather than replaced.
     */
    private val top = ArrayList<Deal>()
    private val beans = ArrayList<Deal>()
    /**
     * beans is the adapter's own backing list, so clearing or adding to it changes the rows once
     * the adapter is notified.
     */
    private val adapter = Adapter(beans)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_deal_v3)
        AView.setStatusBar(this,false)
        val rvList = findViewById<RecyclerView>(R.id.rvList)
        rvList.adapter = adapter
        refresh()
        adapter.loadMoreModule.isEnableLoadMore = true
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        adapter.loadMoreModule.setOnLoadMoreListener {
            // Example: with max 3, a reply for page 3 leaves currentPage at 4, and 3 < 4 ends
            // loading; after page 2 it is 3, so page 3 is fetched.
            if (max < currentPage) {
                adapter.loadMoreModule.loadMoreEnd()
            } else {
                getData()
                adapter.loadMoreModule.loadMoreComplete()
            }
        }
        // The request is asynchronous, so the spinner is hidden at once rather than when the reply
        // arrives.
        findViewById<SwipeRefreshLayout>(R.id.srlRefresh).setOnRefreshListener {
            refresh()
            findViewById<SwipeRefreshLayout>(R.id.srlRefresh).isRefreshing = false
        }
    }

    fun refresh() {
        WealRequest.dealList(sort, system, 1, keyword) {
            // Inside the callback, bare top, list, p and max_p are the reply's values, so the
            // activity's own fields need the this@DealActivity qualifier.
            this@DealActivity.top.clear()
            beans.clear()
            this@DealActivity.top.addAll(top)
            // placeholder item for the header row
            beans.add(Deal())
            beans.addAll(list)
            // the reply reports the page it holds: the next request asks for the one after it
            currentPage = p + 1
            this@DealActivity.max = max_p
            adapter.notifyDataSetChanged()
        }
    }

    private fun getData() {
        // Appends without clearing, so the header placeholder and earlier pages stay in front;
        // addData updates the adapter without a separate notify call.
        WealRequest.dealList(sort, system, currentPage, keyword) {
            currentPage = p + 1
            this@DealActivity.max = max_p
            adapter.addData(list)
        }
    }

    inner class Adapter(beans: ArrayList<Deal>) :
        BaseMultiItemQuickAdapter<Deal, BaseViewHolder>(beans), LoadMoreModule {

        /**
         * View type 0 is the header layout and 1 a deal row; each Deal's type picks the layout and
         * the branch of convert that binds it.
         */
        init {
            addItemType(0, R.layout.item_deallist_top)
            addItemType(1, R.layout.item_deallist)
        }

        override fun convert(holder: BaseViewHolder, item: Deal) {
            when (holder.itemViewType) {
                0 -> {
                    val btSold = holder.getView<View>(R.id.btSold)
                    // Sold and history shortcuts, like the service button below, go through
                    // onLoginClick, while the notice button uses a plain click listener.
                    onLoginClick(btSold, this@DealActivity) {
                        internalStartActivity(SmallActivity::class.java)
                    }
                    val btHistory = holder.getView<View>(R.id.btHistory)
                    onLoginClick(btHistory, this@DealActivity) {
                        internalStartActivity(BaseFragmentActivity::class.java, GlobalKeys.TYPE to 6)
                    }
                    val btDealKnow = holder.getView<TextView>(R.id.btDealKnow)
                    btDealKnow.setOnClickListener {
                        internalStartActivity(
                            BrowserActivity::class.java,
                            GlobalKeys.TITLE to getString(R.string.dealKnow),
                            GlobalKeys.LINK to Base.BASEURL + "?ct=trade&ac=Notice&app=1"
                        )
                    }
                    val service = holder.getView<View>(R.id.btService)
                    onLoginClick(service, this@DealActivity) {
                        // The support page receives the stored uid and sub as query parameters.
                        internalStartActivity(
                            BrowserActivity::class.java,
                            GlobalKeys.LINK to Base.BASEURLV3 + "/?ct=app&ac=kefu&token=${MMKVConsts.uid}&member_id=${MMKVConsts.sub}",
                            GlobalKeys.TITLE to getString(R.string.serviceCenter)
                        )
                    }
                    val recyclerView = holder.getView<RecyclerView>(R.id.rvTop)
                    recyclerView.layoutManager =
                        LinearLayoutManager(this@DealActivity, LinearLayoutManager.HORIZONTAL, false)
                    // A fresh TopAdapter over the shared top list is attached each time the header
                    // binds, which follows every refresh's notifyDataSetChanged.
                    val adapter = TopAdapter(R.layout.item_deallist_top_item, top)
                    recyclerView.adapter = adapter
                    val tvSort = holder.getView<TextView>(R.id.tvSort)
                    tvSort.setOnClickListener {
                        val datas = arrayListOf(
                            getString(R.string.recentlyRelease),
                            getString(R.string.priceAsc),
                            getString(R.string.priceDesc)
                        )
                        // The picked position becomes sort directly, so the order of the strings
                        // above must match the sort codes the request expects.
                        createListWindow(this@DealActivity,datas) { pos ->
                            sort = pos
                            tvSort.text = datas[pos]
                            refresh()
                        }.showAsDropDown(tvSort, 0, this@DealActivity.dip(10))
                    }
                    val etSearch = holder.getView<EditText>(R.id.etSearch)
                    val ivClose = holder.getView<ImageView>(R.id.ivClose)
                    // Any editor action, not only search, takes the current text as keyword and
                    // reloads from page 1.
                    etSearch.setOnEditorActionListener { _, _, _ ->
                        keyword = etSearch.text.toString()
                        refresh()
                        true
                    }
                    ivClose.setOnClickListener {
                        // Clearing both the field and keyword keeps them in step before reloading
                        // the unfiltered list.
                        keyword = ""
                        etSearch.setText("")
                        refresh()
                    }
                }
                1 -> {
                    // Fills the row text; the price gets a yuan sign and the recharge total is put
                    // into the cumulativeRecharge string.
                    holder.setText(R.id.tvName, item.name)
                        .setText(R.id.tvServer, item.sname)
                        .setText(R.id.tvTime, getString(R.string.postOn) + " " + item.create_time)
                        .setText(R.id.tvMoney, "¥" + item.money)
                        .setText(
                            R.id.tvAllMoney,
                            String.format(getString(R.string.cumulativeRecharge, item.pay_money))
                        )
                        .setGone(R.id.rvImages, item.imgs.isEmpty())
                    // The icon is loaded from item.icon through loadImage.
                    val ivIcon = holder.getView<ImageView>(R.id.ivIcon)
                    ivIcon.loadImage(item.icon)
                    val rvImages = holder.getView<RecyclerView>(R.id.rvImages)
                    // A three-column grid with scrolling off in both directions, so the images lay
                    // out in full inside the row instead of scrolling on their own.
                    rvImages.layoutManager =
                        object : GridLayoutManager(this@DealActivity, 3) {
                            override fun canScrollHorizontally() = false
                            override fun canScrollVertically() = false
                        }
                    // The grid row is hidden by setGone above when imgs is empty, but an adapter
                    // is still set.
                    rvImages.adapter = ImageAdapter(R.layout.item_images, item.imgs)
                    holder.itemView.setOnClickListener {
                        internalStartActivity(
                            BaseFragmentActivity::class.java,
                            GlobalKeys.TYPE to 9,
                            GlobalKeys.KEY to item.id
                        )
                    }
                    // Taps on the image grid open the same detail screen as the row: type 9 keyed
                    // by the deal id.
                    rvImages.setOnClickListener {
                        internalStartActivity(
                            BaseFragmentActivity::class.java,
                            GlobalKeys.TYPE to 9,
                            GlobalKeys.KEY to item.id
                        )
                    }
                }
            }
        }
    }

    inner class TopAdapter(i: Int, beans: ArrayList<Deal>) :
        BaseQuickAdapter<Deal, BaseDataBindingHolder<ItemDeallistTopItemBinding>>(i, beans) {
        override fun convert(
            holder: BaseDataBindingHolder<ItemDeallistTopItemBinding>,
            item: Deal
        ) {
            // Hands the whole Deal to the item layout's data variable; when dataBinding is null
            // nothing is bound.
            holder.dataBinding?.data = item
            holder.itemView.setOnClickListener {
                internalStartActivity(
                    BaseFragmentActivity::class.java,
                    GlobalKeys.TYPE to 9,
                    GlobalKeys.KEY to item.id
                )
            }
        }

    }

    /**
     * Binds each image string to the item_images layout; it sets no click listener of its own.
     */
    private inner class ImageAdapter(i: Int, beans: ArrayList<String>) :
        BaseQuickAdapter<String, BaseDataBindingHolder<ItemImagesBinding>>(i, beans) {
        override fun convert(holder: BaseDataBindingHolder<ItemImagesBinding>, item: String) {
            holder.dataBinding?.data = item
        }

    }
}
