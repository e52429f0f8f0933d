/*
 * Shows one game's detail header above a paged list of its discussion posts, with load-more paging
 * and a like toggle on each post. refresh() fetches the game detail, puts a type-0 header item
 * first in beans, then loads discussion page 1. getData() appends later pages when the adapter's
 * load-more listener asks for them. Both share p, max and beans, and beans is the very list the
 * adapter shows, so each change to it is followed by notifyDataSetChanged. The header row reads
 * the game field that refresh sets.
 */
package com.tellerel.core.fragments

import android.app.Activity
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.atools.util.AView
import com.elvonex.core.beans.GameDetail
import com.elvonex.core.beans.GameDiscuss
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.impls.GameImpl
import com.elvonex.core.listeners.ResultListener
import com.elvonex.core.requests.GameRequest
import com.elvonex.core.requests.VideoRequest
import com.elvonex.core.toast
import com.tellerel.core.R
import com.tellerel.core.adapters.GameDetailBannerAdapter
import com.tellerel.core.databinding.ItemGameDiscussBinding
import com.tellerel.core.utils.reviewImages
import com.zhangws.ExtendTextView
import kotlinx.android.synthetic.main.fragment_gamediscuss.view.*
import org.jetbrains.anko.matchParent

class GameDetailFragment1 : BaseFragment(){
    lateinit var context: Activity
    /**
     * Next discussion page to request; starts at 1 and becomes the reported page plus one after
     * each reply.
     */
    var p = 1
    /**
     * Last page number from the latest reply; once p passes it, load-more ends, e.g. max 3 after
     * page 3 gives p 4, and 3 < 4 ends loading.
     */
    var max = 1
    /**
     * Handed to DiscussAdapter as its data list, so the fragment edits the shown rows by changing
     * this list directly.
     */
    val beans = arrayListOf<GameDiscuss>()
    private val adapter = DiscussAdapter(beans)
    private var game=GameDetail()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Kept for the layout managers built in onActivityCreated and in the header binding.
        context=requireActivity()
        return inflater.inflate(R.layout.fragment_gamediscuss, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        AView.setWidth(view!!.root, matchParent)
        AView.setHeight(view!!.root, matchParent)
        view!!.recyclerView.layoutManager = LinearLayoutManager(context)
        view!!.recyclerView.adapter = adapter
        // Until refresh adds the header item, beans is empty and the empty layout set below is
        // what shows.
        refresh()
        adapter.setEmptyView(R.layout.empty)
        adapter.loadMoreModule.isEnableLoadMore=true
        // Keeps load-more from firing on its own when the first page does not fill the screen.
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage=false
        adapter.loadMoreModule.setOnLoadMoreListener {
            // When p is past max, every page has been fetched, so loading is marked ended instead
            // of sending another request.
            if (max < p) {
                adapter.loadMoreModule.loadMoreEnd()
            } else {
                getData()
            }
        }
        view!!.root.setOnRefreshListener {
            refresh()
            // The refresh indicator is cleared as soon as refresh() returns, not when its reply
            // comes back.
            view!!.root.isRefreshing = false
        }
    }
    fun getData() {
        // Sends the stored p unchanged, and p is set one past the page the reply reports; loading
        // completes with the reply, so no second request for the same page goes out meanwhile.
        GameRequest.gameDiscuss(MMKVConsts.gid, p) { page, maxPage, data ->
            p = page + 1
            max = maxPage
            beans.addAll(data)
            adapter.notifyDataSetChanged()
            adapter.loadMoreModule.loadMoreComplete()
        }
    }
    fun refresh(){
        GameImpl.gameDetailTab(object : ResultListener {
            override fun success(bean: Any) {
                beans.clear()
                game=bean as GameDetail
                // header item (type 0) that shows the game details
                beans.add(GameDiscuss(itemType = 0))
                // Always asks for page 1 after a refresh; p (one past the page reported) and max
                // are then taken from the reply, not reset beforehand.
                GameRequest.gameDiscuss(MMKVConsts.gid, 1) { page, maxPage, data ->
                    p = page + 1
                    max = maxPage
                    beans.addAll(data)
                    adapter.notifyDataSetChanged()
                    // A next page that never came back leaves loading on; page 1 starts paging again.
                    adapter.loadMoreModule.loadMoreComplete()
                }
            }

            override fun error(error: String) {
                toast(error)
            }
        })
    }
    /**
     * Picks the row layout from each item's itemType: 0 is the game detail header, 1 is a
     * discussion post.
     */
    inner class DiscussAdapter(beans: ArrayList<GameDiscuss>) : BaseMultiItemQuickAdapter<GameDiscuss, BaseViewHolder>(beans),LoadMoreModule{
        init {
            addItemType(0, R.layout.fragment_game_detail)
            addItemType(1,R.layout.item_game_discuss)
        }
        override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            when(viewType){
                0->{}
                // Only post rows get a data binding; convert reads it back through getBinding,
                // which header rows never use.
                1->{DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)}

            }
        }
        override fun convert(holder: BaseViewHolder, item: GameDiscuss) {
            when(holder.itemViewType){
                0->{
                    val banner=holder.getView<RecyclerView>(R.id.banner)
                    // A new horizontal layout manager and banner adapter are built each time the
                    // header is bound; vertical scrolling is turned off so the banner scrolls only
                    // sideways.
                    banner.layoutManager=object :LinearLayoutManager(context,HORIZONTAL,false){
                        override fun canScrollVertically() = false
                    }
                    val adapter = GameDetailBannerAdapter(R.layout.game_detail_banner_item,game.imgs, "")
                    banner.adapter = adapter
                    adapter.setOnItemClickListener { adapter1, view, position ->
                        reviewImages(game.imgs,position)
                    }
                    // Exactly one of tvFuli and weal is hidden: tvFuli when fuli_info is empty,
                    // weal when it is not; the text is parsed as HTML.
                    holder.setGone(R.id.tvFuli,game.fuli_info.isEmpty())
                        .setGone(R.id.weal,game.fuli_info.isNotEmpty())
                        .setText(R.id.tvFuli, Html.fromHtml(game.fuli_info))
                    holder.getView<ExtendTextView>(R.id.summary).apply {
                        text = game.content
                        setTextPadding(0, 0, 0, 0)
                        setTextSize(14)
                    }
                }
                1->{
                    holder.getBinding<ItemGameDiscussBinding>()?.let {
                        it.data=item
                        it.tvZan.setOnClickListener {
                            // After the server replies, is_zan flips between 1 and 0 and zan moves
                            // by one in step, e.g. is_zan 1 with zan 5 becomes is_zan 0 with zan
                            // 4. Values are written through beans at the holder's layout position;
                            // the header sits at index 0 of beans, so adapter positions match list
                            // indices.
                            VideoRequest.gameDiscussZan(item.id) {
                                if(item.is_zan==1){
                                    beans[holder.layoutPosition].zan=item.zan-1
                                    beans[holder.layoutPosition].is_zan=item.is_zan-1
                                }else{
                                    beans[holder.layoutPosition].zan=item.zan+1
                                    beans[holder.layoutPosition].is_zan=item.is_zan+1
                                }
                                // Redraws the whole list so the changed like count and state show.
                                adapter.notifyDataSetChanged()
                            }
                        }
                    }
                }

            }

        }
    }
}
