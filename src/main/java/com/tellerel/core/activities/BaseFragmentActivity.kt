/*
 * Shows trades from the v3 server in one list, and the TYPE extra picks the mode: 9 loads a single
 * trade by the KEY extra, and any other value pages through my trades. Both paths sign the request
 * with uid, time and httpSign, await it in an RxLifeScope coroutine and fill the shared beans list
 * that the adapter draws from. Paging keeps the page last loaded and the server's page count, and
 * the load-more listener compares them to choose between ending and fetching the next page. Rows
 * in list mode open this same screen in detail mode.
 */
package com.tellerel.core.activities

import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.core.base.Base
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Deal
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.GlobalKeys
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.getTime
import com.elvonex.core.httpSign
import com.elvonex.core.toast
import com.rxlife.coroutine.RxLifeScope
import com.tellerel.core.R
import com.tellerel.core.uis.TitleView
import com.tellerel.core.utils.internalStartActivity
import com.tellerel.core.utils.loadImage
import com.tellerel.core.utils.reviewImages
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

/**
 * The trade pages DealActivity opens by GlobalKeys.TYPE: 6 lists my trades (GlobalConsts.MY_DEAL)
 * page by page, and a tap opens one; 9 shows the trade whose id is GlobalKeys.KEY
 * (GlobalConsts.DEAL_PRODUCT_DETAIL). A trade is drawn as a row of the trade list; a tap on one of
 * its pictures enlarges it.
 */
class BaseFragmentActivity : BaseActivity() {
    /**
     * 9 is the single-trade detail and any other value is the list mode; it is read once in
     * onCreate and read again by the row binder to decide whether rows open a detail.
     */
    private var type = 0
    /**
     * The page last loaded and the server's page count both start at 1, so a load-more before the
     * first answer only ends loading.
     */
    private var currentPage = 1
    private var max = 1
    private val beans = ArrayList<Deal>()
    /**
     * The adapter wraps the same list object as beans, so adding to beans and notifying is enough
     * to redraw.
     */
    private val adapter = Adapter(beans)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra falls back to 6, which is the list mode.
        type = intent.getIntExtra(GlobalKeys.TYPE, 6)
        title = if (type == 9) "商品详情" else "交易记录"
        val layout = LinearLayout(this)
        layout.orientation = LinearLayout.VERTICAL
        layout.addView(TitleView(this))
        val rvList = RecyclerView(this)
        rvList.layoutManager = LinearLayoutManager(this)
        rvList.adapter = adapter
        // A height of 0 with weight 1 lets the list take all the height left under the title bar.
        layout.addView(rvList, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(layout)
        if (type == 9) {
            // A missing id is sent as an empty string.
            getDetail(intent.getStringExtra(GlobalKeys.KEY) ?: "")
        } else {
            getData(1)
            adapter.loadMoreModule.setOnLoadMoreListener {
                // Example: after page 2 of 3, 2 < 3 so page 3 is asked for; after page 3, 3 >= 3
                // ends loading.
                if (currentPage >= max) adapter.loadMoreModule.loadMoreEnd() else getData(currentPage + 1)
            }
        }
    }

    private fun getData(p: Int) {
        RxLifeScope().launch {
            val codes = RxHttp.get(Base.BASEURLV3 + GlobalConsts.MY_DEAL)
                .add("uid", MMKVConsts.uid)
                .add("t", getTime())
                .add("sign", httpSign(MMKVConsts.uid))
                .add("p", p)
                .add("member_id", MMKVConsts.sub)
                .add("language", MMKVConsts.language)
                .toClass<Codes<Deal>>()
                .await()
            // Only code 1 counts as success; anything else shows the server's message and leaves
            // the list as it was.
            if (codes.code == 1) {
                // Page 1 replaces the rows so a reload does not duplicate them, and later pages
                // are appended.
                if (p == 1) beans.clear()
                beans.addAll(codes.data)
                // The page number is taken from the answer rather than from p, so the next request
                // follows what the server says it returned.
                currentPage = codes.p
                max = codes.max_p
                // The empty view is shown only while the list has no rows.
                showEmpty("暂无交易记录")
                adapter.notifyDataSetChanged()
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                toast(codes.message)
            }
        }
    }

    private fun getDetail(id: String) {
        RxLifeScope().launch {
            val code = RxHttp.get(Base.BASEURLV3 + GlobalConsts.DEAL_PRODUCT_DETAIL)
                .add("uid", MMKVConsts.uid)
                .add("t", getTime())
                .add("sign", httpSign(MMKVConsts.uid))
                .add("id", id)
                .add("member_id", MMKVConsts.sub)
                .add("language", MMKVConsts.language)
                .toClass<Code<Deal>>()
                .await()
            // With code 1 but null data, nothing is added and no toast is shown.
            if (code.code == 1) code.data?.let { beans.add(it) } else toast(code.message)
            // The server's message becomes the empty text, which shows only if no trade was added.
            showEmpty(code.message)
            adapter.notifyDataSetChanged()
        }
    }

    private fun showEmpty(text: String) {
        val empty = TextView(this)
        empty.text = text
        empty.gravity = Gravity.CENTER
        empty.setPadding(0, 120, 0, 120)
        adapter.setEmptyView(empty)
    }

    inner class Adapter(beans: ArrayList<Deal>) :
        BaseQuickAdapter<Deal, BaseViewHolder>(R.layout.item_deallist, beans), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: Deal) {
            holder.setText(R.id.tvName, item.name)
                .setText(R.id.tvServer, item.sname)
                .setText(R.id.tvTime, getString(R.string.postOn) + " " + item.create_time)
                .setText(R.id.tvMoney, "¥" + item.money)
                .setText(R.id.tvAllMoney, String.format(getString(R.string.cumulativeRecharge), item.pay_money))
                .setGone(R.id.rvImages, item.imgs.isEmpty())
            // Each row's picture grid is given a fresh adapter on every bind, because rows are
            // recycled for other trades.
            holder.getView<ImageView>(R.id.ivIcon).loadImage(item.icon)
            val rvImages = holder.getView<RecyclerView>(R.id.rvImages)
            // Three pictures per row.
            rvImages.layoutManager = GridLayoutManager(this@BaseFragmentActivity, 3)
            val images = ImageAdapter(item.imgs)
            // The tapped position lets the viewer open at that picture within the trade's full
            // picture list.
            images.setOnItemClickListener { _, _, position ->
                reviewImages(this@BaseFragmentActivity, item.imgs, position)
            }
            rvImages.adapter = images
            // In detail mode the row is the trade itself, so a tap does nothing; in list mode a
            // tap opens this screen with type 9 and the trade's id.
            if (type != 9) {
                holder.itemView.setOnClickListener {
                    internalStartActivity(
                        BaseFragmentActivity::class.java,
                        GlobalKeys.TYPE to 9,
                        GlobalKeys.KEY to item.id
                    )
                }
            }
        }
    }

    private class ImageAdapter(beans: ArrayList<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_images, beans) {
        /**
         * The cast needs the root view of item_images to be the ImageView itself.
         */
        override fun convert(holder: BaseViewHolder, item: String) {
            (holder.itemView as ImageView).loadImage(item)
        }
    }
}
