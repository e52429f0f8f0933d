/*
 * Shows a paged, pull-to-refresh list of News items for one category id and opens a tapped item in
 * BrowserActivity. newInstance puts the id in the arguments, onCreate reads it back, and
 * onViewCreated wires the list, the refresh gesture and the load-more hook. HomeFindViewModel
 * fetches the pages and publishes each result through its beans LiveData. A single observer merges
 * each result into the local list that the adapter shares, so every fetch, whether first, refresh
 * or next page, ends in that observer.
 */
package com.tellerel.core.fragments.v3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.atools.util.AView
import com.elvonex.atools.util.setMargins
import com.elvonex.core.beans.News
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.GlobalKeys
import com.tellerel.core.R
import com.tellerel.core.activities.BrowserActivity
import com.tellerel.core.databinding.ItemHomeFindBinding
import com.tellerel.core.fragments.viewmodels.HomeFindViewModel
import org.jetbrains.anko.dip
import org.jetbrains.anko.startActivity

class HomeFindItemFragment : Fragment() {
    /**
     * Category id sent with every fetch; it stays 0 unless the arguments carry one.
     */
    private var classid = 0

    /**
     * Same list instance the adapter displays, so the observer edits it in place and then notifies
     * the adapter.
     */
    private val beans = arrayListOf<News>()

    private val adapter = NewsAdapter(R.layout.item_home_find, beans)

    private val viewModel by viewModels<HomeFindViewModel>()

    companion object {
        @JvmStatic
        fun newInstance(classid: Int) =
            HomeFindItemFragment().apply {
                arguments = Bundle().apply {
                    // This key must match the one read in onCreate.
                    putInt("classid", classid)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            classid = it.getInt("classid")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_homefinditem, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // Top margin is the status bar height plus 44dp, and the other sides are 12.5dp.
        requireView().findViewById<SwipeRefreshLayout>(R.id.srlRoot).setMargins(
            requireActivity().dip(12.5f),
            AView.getStatusBarHeight(requireActivity()) + requireActivity().dip(44),
            requireActivity().dip(12.5f),
            requireActivity().dip(12.5f)
        )
        val rvNews = requireView().findViewById<RecyclerView>(R.id.rvNews)
        rvNews.adapter = adapter
        requireView().findViewById<SwipeRefreshLayout>(R.id.srlRoot).setOnRefreshListener {
            viewModel.refresh(classid)
        }
        initData()
    }

    private fun initData() {
        viewModel.beans.observe(viewLifecycleOwner, {
            // When the view model's p equals 2, the incoming result replaces the list; any other
            // value appends it as another page.
            if (viewModel.p == 2) {
                beans.clear()
            }
            beans.addAll(it)
            adapter.notifyDataSetChanged()
            requireView().findViewById<SwipeRefreshLayout>(R.id.srlRoot).isRefreshing = false
            // An empty result marks the end of the data, so scrolling no longer asks for more
            // pages.
            if (it.isEmpty()) {
                adapter.loadMoreModule.loadMoreEnd()
            }
        })
        viewModel.getData(classid)
        adapter.loadMoreModule.isEnableLoadMore = true
        // Load-more does not fire while the items do not yet fill the list.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        adapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.getData(classid)
            adapter.loadMoreModule.loadMoreComplete()
        }
    }


    inner class NewsAdapter(layoutResId: Int, data: ArrayList<News>) :
        BaseQuickAdapter<News, BaseViewHolder>(layoutResId, data), LoadMoreModule {
        init {
            addChildClickViewIds(R.id.ivQuxiao, R.id.tvDetail)
        }

        override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            // Attaches a data binding to the row, so getBinding in convert can find it.
            DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
        }

        override fun convert(holder: BaseViewHolder, item: News) {
            val binding = holder.getBinding<ItemHomeFindBinding>()
            binding?.data = item

            holder.itemView.setOnClickListener {
                requireActivity().startActivity<BrowserActivity>(
                    GlobalKeys.TITLE to item.title,
                    GlobalKeys.LINK to GlobalConsts.NEWS_XQ + item.id
                )
            }
        }

    }
}
