/*
 * Serves two screens from one activity, chosen by the TYPE extra: the exchange list on a plain
 * list layout, or the mall with its own binding. Both modes fill their adapter through show, which
 * writes the shared currentPage and max fields. That works because each instance only runs one
 * mode. Buying is a chain of callbacks: product detail, then the points check, then the exchange
 * dialog, then exchange, whose success reloads the points.
 */
package com.tellerel.core.activities

import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.MyOrder
import com.elvonex.core.beans.PointSmallProduct
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.GlobalKeys
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.getTime
import com.elvonex.core.httpSign
import com.elvonex.core.requests.UserRequest
import com.elvonex.core.requests.WealRequest
import com.elvonex.core.toast
import com.rxlife.coroutine.RxLifeScope
import com.tellerel.core.R
import com.tellerel.core.databinding.ActivityPointsmallV3Binding
import com.tellerel.core.dialog.showDescDialog
import com.tellerel.core.dialog.showExchangeDialog
import com.tellerel.core.dialog.showGetPointDialog
import com.tellerel.core.utils.internalStartActivity
import com.tellerel.core.utils.loadImage
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

/**
 * The points mall (GlobalKeys.TYPE 0): my points and the products page by page. A product opens
 * its detail, whose button asks whether my points are enough (WealRequest.selectProduct): then the
 * exchange dialog commits the order (GlobalConsts.URL_ORDER_COMMIT), else the get-points dialog
 * leads to the task centre. "我的兑换" opens my exchanges (TYPE 1, WealRequest.myOrder).
 */
class PointsMallActivity : BaseActivity() {
    /**
     * The page last shown in either mode; load-more asks for currentPage + 1.
     */
    private var currentPage = 1
    /**
     * The highest page, taken from the server or else from the requested page.
     */
    private var max = 1
    /**
     * Only set in the mall mode, so getPoint and the product path must run only there and never in
     * the order list.
     */
    private lateinit var binding: ActivityPointsmallV3Binding
    /**
     * Both adapters share the item_pointsmall row, each with its own bind lambda.
     */
    private val products = Adapter<PointSmallProduct> { holder, item ->
        holder.setText(R.id.tvName, item.name)
            .setText(R.id.tvPoint, item.point + getString(R.string.pointText))
        holder.getView<ImageView>(R.id.ivImage).loadImage(item.image)
        holder.itemView.setOnClickListener { showProduct(item.id) }
    }
    private val orders = Adapter<MyOrder> { holder, item ->
        holder.setText(R.id.tvName, item.name)
            .setText(R.id.tvPoint, "${item.point}${getString(R.string.pointText)}  ${item.status}  ${item.time}")
        holder.getView<ImageView>(R.id.ivImage).loadImage(item.image)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The default 0 opens the mall. 1 is sent by tvMyProduct, which opens a second instance of
        // this activity as the exchange list.
        if (intent.getIntExtra(GlobalKeys.TYPE, 0) == 1) {
            title = "我的兑换"
            setContentView(R.layout.activity_other_sort)
            val root = findViewById<SwipeRefreshLayout>(R.id.root)
            // getOrders takes a done callback so refresh can clear its spinner after the answer;
            // the other callers pass an empty one.
            root.setOnRefreshListener { getOrders(1) { root.isRefreshing = false } }
            findViewById<RecyclerView>(R.id.rvList).adapter = orders
            orders.setEmptyView(R.layout.empty)
            orders.loadMoreModule.setOnLoadMoreListener { getOrders(currentPage + 1) {} }
            getOrders(1) {}
        } else {
            binding = ActivityPointsmallV3Binding.inflate(layoutInflater)
            setContentView(binding.root)
            binding.ivClose.setOnClickListener { finish() }
            binding.tvMyProduct.setOnClickListener {
                internalStartActivity<PointsMallActivity>(GlobalKeys.TYPE to 1)
            }
            binding.rvPointSmall.adapter = products
            products.loadMoreModule.setOnLoadMoreListener { getProducts(currentPage + 1) }
            getPoint()
            getProducts(1)
        }
    }

    private fun getPoint() {
        UserRequest.userCenter { binding.tvPoint.text = it?.user?.point }
    }

    private fun getProducts(p: Int) {
        // The callback's first argument is ignored; paging uses the page and maxP values.
        WealRequest.pointSmall(p) { _, page, maxP, data ->
            show(products, p, page, maxP, data)
        }
    }

    private fun getOrders(p: Int, done: () -> Unit) {
        WealRequest.myOrder(p) { page, maxP, data ->
            show(orders, p, page, maxP, data)
            done()
        }
    }

    private fun <T> show(adapter: Adapter<T>, p: Int, page: Int?, maxP: Int?, data: ArrayList<T>?) {
        // Page 1 replaces the list even when data is null; later pages append, with null treated
        // as empty.
        if (p == 1) adapter.setList(data) else adapter.addData(data ?: arrayListOf())
        // Missing paging values fall back to the requested page. For example, p = 2 with page null
        // and maxP 3 gives currentPage 2 and max 3, so more can load; maxP null would make max 2
        // and end paging.
        currentPage = page ?: p
        max = maxP ?: p
        if (currentPage >= max) adapter.loadMoreModule.loadMoreEnd() else adapter.loadMoreModule.loadMoreComplete()
    }

    private fun showProduct(id: String) {
        WealRequest.productDetail(id) { product ->
            showDescDialog(product.name, product.content) {
                WealRequest.selectProduct(id) { code ->
                    if (code == 1) {
                        showExchangeDialog(product.name, product.point) { exchange(id) }
                    } else {
                        showGetPointDialog()
                    }
                }
            }
        }
    }

    private fun exchange(id: String) {
        RxLifeScope().launch {
            // Signs the order with the user id, a timestamp and httpSign of that uid. id is the
            // product, and member_id comes from MMKVConsts.sub.
            val code = RxHttp.get(GlobalConsts.URL_ORDER_COMMIT)
                .add("uid", MMKVConsts.uid)
                .add("t", getTime())
                .add("sign", httpSign(MMKVConsts.uid))
                .add("id", id)
                .add("member_id", MMKVConsts.sub)
                .add("language", MMKVConsts.language)
                .toClass<Code<Any>>()
                .await()
            // The server message is shown on every answer; only code 1 refreshes the points at the
            // top.
            toast(code.message)
            if (code.code == 1) getPoint()
        }
    }

    /**
     * One adapter class serves both lists: bind is the per-row lambda, and LoadMoreModule supplies
     * loadMoreModule for show.
     */
    private class Adapter<T>(private val bind: (BaseViewHolder, T) -> Unit) :
        BaseQuickAdapter<T, BaseViewHolder>(R.layout.item_pointsmall), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: T) = bind(holder, item)
    }
}
