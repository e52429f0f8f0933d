/*
 * Shows the paged VIP coupon list with pull-to-refresh, load-more and a search box. Resume,
 * refresh, search and clear all load a first page: page is reset to 1, and datas and the adapter
 * list are both replaced. Load more raises page, appends the reply to both lists, and lowers page
 * again if the request fails. The keyword field ties each first page to the later pages that load
 * more requests. The type taken from the arguments is what the adapter sends when a coupon is
 * claimed.
 */
package com.tellerel.core.fragments.v3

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
import com.elvonex.core.beans.VipCouponBean
import com.elvonex.core.impls.VipImpl
import com.tellerel.core.R
import com.tellerel.core.dialog.hideKeyboard
import com.tellerel.core.fragments.BaseFragment
import com.tellerel.core.utils.setVisibility

class VipCentreCouponFragment : BaseFragment() {

    /**
     * The adapter is created with the fragment before any view exists; it only touches the context
     * once rows are bound.
     */
    private val adapter =
        VipCentreCouponAdapter(
            this,
            R.layout.item_vipcentre_content
        )

    /**
     * This stays 0 until onViewCreated. Bundle.getInt returns 0 when the key is missing, and the
     * value becomes null only if there are no arguments.
     */
    var type: Int? = 0
    /**
     * The 1-based number of the last page requested.
     */
    private var page = 1
    // The keyword of the shown first page, which load more asks with too
    private var keyword: String? = null
    /**
     * Kept in the same order as the adapter's rows, in a list of its own.
     */
    var datas: ArrayList<VipCouponBean>? = arrayListOf()

    companion object {
        // The type is passed through arguments rather than a constructor, so the framework
        // restores it when it recreates the fragment.
        fun newInstance(type: Int): VipCentreCouponFragment {
            val fragment = VipCentreCouponFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_vipcentre, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        type = arguments?.getInt("type")
        requireView().findViewById<RecyclerView>(R.id.rvList).run {
            layoutManager = LinearLayoutManager(requireContext())
        }

        requireView().findViewById<RecyclerView>(R.id.rvList).run {
            adapter = this@VipCentreCouponFragment.adapter
            // The empty layout is shown whenever the adapter holds no rows.
            this@VipCentreCouponFragment.adapter.setEmptyView(R.layout.empty)
        }
        header()
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe).setOnRefreshListener {
            page = 1
            // Refresh always asks for the unfiltered first page, whatever keyword is in the search
            // box, and load more then pages on unfiltered.
            keyword = null
            // A null reply or null data leaves the current list in place.
            VipImpl.getVipCoupon(null, page) {
                if (it != null) {
                    it.data?.let { coupons ->
                        datas = coupons
                        // The adapter keeps its own copy, so a page added to both is not added twice.
                        adapter.setList(coupons)
                        // p is the page just returned and max_p the last page. For example, p = 3
                        // with max_p = 3 ends loading, and the true argument hides the end footer.
                        if (it.p >= it.max_p)
                            adapter.loadMoreModule.loadMoreEnd(true)
                    }
                }
                // This runs whatever the reply was, so the refresh spinner always stops.
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
            }
        }
        adapter.loadMoreModule.setOnLoadMoreListener {
            // Later pages are requested with the keyword of the first page; a failed one is asked
            // again when the footer is tapped.
            page += 1
            // The stored keyword is used, not the box text, so typing without submitting does not
            // change which pages come next.
            VipImpl.getVipCoupon(keyword, page) {
                if (it?.data != null) {
                    it.data?.let { coupons ->
                        datas?.addAll(coupons)
                        adapter.addData(coupons)
                        adapter.loadMoreModule.loadMoreComplete()
                        if (it.p >= it.max_p)
                            adapter.loadMoreModule.loadMoreEnd(true)
                    }
                } else {
                    // This undoes the increment so a retry asks for the same page. For example,
                    // page 2 becomes 3, the request fails, page goes back to 2, and the retry asks
                    // for 3 again.
                    page -= 1
                    adapter.loadMoreModule.loadMoreFail()
                }

            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume reloads the unfiltered first page. This drops the keyword and any pages
        // already loaded, while the search box keeps its text.
        loadFirstPage(null)
    }

    /**
     * 加载第一页优惠券数据，search 为搜索关键字
     */
    fun loadFirstPage(search: String?) {
        page = 1
        // The keyword is stored before the reply arrives, so load more follows this search at
        // once.
        keyword = search
        // There is no spinner here, and a null reply or null data leaves the list unchanged.
        VipImpl.getVipCoupon(search, page) {
            if (it != null) {
                it.data?.let { coupons ->
                    datas = coupons
                    adapter.setList(coupons)
                    if (it.p >= it.max_p)
                        adapter.loadMoreModule.loadMoreEnd(true)
                }
            }


        }
    }

    private fun header() {
        val search = requireView().findViewById<View>(R.id.heade).findViewById<EditText>(R.id.search)
        val ivSearch = requireView().findViewById<View>(R.id.heade).findViewById<ImageView>(R.id.ivSearch)
        val ivClean = requireView().findViewById<View>(R.id.heade).findViewById<ImageView>(R.id.ivClean)

        ivClean.setOnClickListener {
            hideKeyboard(requireActivity(), search)
            // Setting empty text also fires the text watcher below, which itself loads the
            // unfiltered first page.
            search.setText("")
            loadFirstPage(null)
        }
        ivSearch.setOnClickListener {
            hideKeyboard(requireActivity(), search)
            // An empty box sends an empty string here, whereas the editor action below sends null
            // for the same case.
            val s = search.text.toString().trim()
            loadFirstPage(s)
        }
        search.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard(requireActivity(), search)
                val s = search.text.toString().trim()
                if (TextUtils.isEmpty(s)) {
                    loadFirstPage(null)
                } else {
                    search.clearFocus()
                    loadFirstPage(s)
                }
            }
            // Returning false leaves the action unconsumed, so the system's default handling still
            // runs.
            false
        }
        search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // This runs on every edit. When the trimmed text becomes empty, for example after
                // the last letter is deleted or only spaces remain, it reloads the unfiltered list
                // and hides the clear icon. Any other text just shows the icon and does not
                // search.
                if (TextUtils.isEmpty(search.text.toString().trim())) {
                    hideKeyboard(requireActivity(), search)
                    loadFirstPage(null)
                    ivClean.setVisibility(false)
                } else {
                    ivClean.setVisibility(true)
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
    }
}
