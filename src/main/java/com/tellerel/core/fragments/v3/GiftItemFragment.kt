package com.tellerel.core.fragments.v3

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.beans.Game
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.requests.UserRequest
import com.tellerel.core.R
import com.tellerel.core.activities.GiftItemActivity
import com.tellerel.core.databinding.ItemGiftBinding
import com.tellerel.core.fragments.BaseFragment
import kotlinx.android.synthetic.main.fragment_giftitem.*
import org.jetbrains.anko.internals.AnkoInternals

class GiftItemFragment : BaseFragment() {

    private var position = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            position = it.getInt("position")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_giftitem, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rvList.layoutManager = GridLayoutManager(requireContext(), 1)
        rvList.adapter = adapter
        refresh()
        adapter.loadMoreModule.isEnableLoadMore = true
        // Keeps load-more from firing when the first page does not fill the screen.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        adapter.loadMoreModule.setOnLoadMoreListener {
            // p holds the next page to ask for and max the last page; once p passes
            // max the footer shows the end state and no more requests are made.
            if (max < p) {
                adapter.loadMoreModule.loadMoreEnd()

            } else {
                getData()
            }
        }
        root.setOnRefreshListener {
            refresh()
            root.isRefreshing = false
        }
    }

    private val beans = arrayListOf<Game>()
    inner class Adapter(@LayoutRes layoutResId: Int, data: ArrayList<Game>) :
        BaseQuickAdapter<Game, BaseDataBindingHolder<ItemGiftBinding>>(layoutResId, data), LoadMoreModule {

        override fun convert(holder: BaseDataBindingHolder<ItemGiftBinding>, item: Game) {
            holder.dataBinding?.apply {
                data = item
            }
            holder.itemView.setOnClickListener {
                AnkoInternals.internalStartActivity(
                    requireActivity(),
                    GiftItemActivity::class.java,
                    arrayOf(
                        "gid" to item.gameId,
                        "position" to position.toString()
                    )
                )
            }
        }

    }

    private val adapter = Adapter(R.layout.item_gift, beans)

    private var p = 1
    fun getData() {
        // Appends a page to beans; the response reports the page it holds, so p moves one past it
        // and each call moves on from the page it was given. Loading completes with the reply, so
        // a second scroll meanwhile does not ask for the same page again.
        UserRequest.giftCenter(MMKVConsts.giftSearch, position, p) { page, maxPage, games ->
            p = page + 1
            max = maxPage
            beans.addAll(games)
            adapter.notifyDataSetChanged()
            adapter.loadMoreModule.loadMoreComplete()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refresh() {
        // Always requests page 1 and replaces the whole list, then takes p (one past the page reported)
        // and max from the reply as getData does.
        UserRequest.giftCenter(MMKVConsts.giftSearch, position, 1) { page, maxPage, games ->
            p = page + 1
            max = maxPage
            beans.clear()
            beans.addAll(games)
            adapter.notifyDataSetChanged()
            // A next page that never came back leaves loading on; page 1 starts paging again.
            adapter.loadMoreModule.loadMoreComplete()
        }
    }

    /**
     * Starts above p (1) so the first load-more asks for data before the server has reported a
     * real count.
     */
    private var max = 2
    companion object {

        @JvmStatic
        fun newInstance(position: Int = 0) =
            GiftItemFragment().apply {
                arguments = Bundle().apply {
                    // Read back under the same key in onCreate and passed on as the list category
                    // and as the "position" extra of the detail screen.
                    putInt("position", position)
                }
            }
    }
}
