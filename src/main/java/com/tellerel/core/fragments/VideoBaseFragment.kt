/*
 * Lists videos in a RecyclerView inside a SwipeRefreshLayout. Pages come from
 * VideoRequest.getVideoList into the beans list that the adapter also holds. currentPage and max
 * track the last page returned and the page count, and load-more stops when they meet. Like,
 * follow and comment taps go through startLogin first, then call VideoRequest and change the Video
 * objects in place before redrawing.
 */
package com.tellerel.core.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.core.beans.Video
import com.elvonex.core.requests.VideoRequest
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.tellerel.core.R
import com.tellerel.core.databinding.ItemDynamicDiscussBinding
import com.tellerel.core.dialog.showSendMessageDialog
import com.tellerel.core.utils.SampleCoverVideo
import com.tellerel.core.utils.dip
import com.tellerel.core.utils.setConfig
import com.tellerel.core.utils.startLogin

/**
 * The circle's video tab: the recommended videos page by page, each with its author, a like, a
 * follow of the author and its comments. Pull down to reload.
 */
class VideoBaseFragment : BaseFragment() {
    /**
     * currentPage is the page the last reply reported, not the one requested. max is the page
     * count, which stays 1 until the first reply.
     */
    private var currentPage = 1
    private var max = 1
    private val beans = ArrayList<Video>()
    /**
     * The adapter shares this list, so getData edits it in place and only has to notify.
     */
    private val adapter = Adapter(beans)
    private lateinit var refresh: SwipeRefreshLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rvList = RecyclerView(requireContext())
        rvList.layoutManager = LinearLayoutManager(requireContext())
        rvList.adapter = adapter
        refresh = SwipeRefreshLayout(requireContext())
        refresh.addView(rvList)
        return refresh
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refresh.setOnRefreshListener {
            getData(1)
            // The spinner stops at once, before any reply. The rows change later, when getData's
            // callback runs.
            refresh.isRefreshing = false
        }
        adapter.loadMoreModule.setOnLoadMoreListener {
            // Example: with currentPage 3 and max 3 the list is marked ended, while with
            // currentPage 2 page 3 is requested.
            if (currentPage >= max) adapter.loadMoreModule.loadMoreEnd() else getData(currentPage + 1)
        }
        getData(1)
    }

    override fun onPause() {
        super.onPause()
        // Pauses the player manager so playback does not go on while the fragment is paused.
        GSYVideoManager.onPause()
    }

    private fun getData(p: Int) {
        VideoRequest.getVideoList(0, p) { list, page, maxPage ->
            if (page == 1) beans.clear()
            beans.addAll(list)
            currentPage = page
            max = maxPage
            adapter.notifyDataSetChanged()
            adapter.loadMoreModule.loadMoreComplete()
        }
    }

    private fun TextView.showState(on: Boolean, text: String) {
        this.text = text
        setTextColor(Color.parseColor(if (on) "#F87706" else "#666666"))
    }

    /** Flips the like of a video or of a comment, and its count. */
    private fun Video.liked() {
        // Assumes is_zan holds 0 or 1. Example: zan 5 and is_zan 0 become 6 and 1, and a second
        // call brings them back to 5 and 0.
        zan += if (is_zan == 1) -1 else 1
        is_zan = 1 - is_zan
    }

    /**
     * The comments of [video] in a sheet, newest first, each with its like; 写评论 sends one, then
     * the list is read again and [sent] redraws the row's count. No rating is asked: point 0.
     */
    private fun showComments(video: Video, sent: () -> Unit) {
        val comments = CommentAdapter()
        val list = RecyclerView(requireContext())
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = comments
        val write = TextView(requireContext()).apply { text = "写评论"; setPadding(dip(12), dip(10), dip(12), dip(10)) }
        val sheet = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL; addView(write); addView(list) }
        // load re-reads every comment and replaces the sheet's list. It runs once when the sheet
        // opens and again after each sent comment.
        val load = { VideoRequest.videoDiscuss(video.id) { comments.setList(it) } }
        write.setOnClickListener {
            // The text box opens only when startLogin returns true.
            if (startLogin()) showSendMessageDialog(requireActivity(), "写评论") {
                // this is the sent text, the receiver of the send lambda, not the fragment.
                VideoRequest.videoDiscussAdd(video.id, this, 0f) {
                    // The count is raised locally rather than read back. Then sent() redraws the
                    // video row and load() refreshes the sheet.
                    video.pinglun++
                    sent()
                    load()
                }
            }
        }
        BottomSheetDialog(requireContext()).apply { setContentView(sheet); show() }
        load()
    }

    /** A comment row, in the layout of the circle's comments: its author, its text and its like. */
    inner class CommentAdapter :
        BaseQuickAdapter<Video, BaseDataBindingHolder<ItemDynamicDiscussBinding>>(R.layout.item_dynamic_discuss) {

        override fun convert(holder: BaseDataBindingHolder<ItemDynamicDiscussBinding>, item: Video) {
            holder.dataBinding?.apply {
                tvName.text = item.pet_name
                tvContent.text = item.content
                // The shared layout's rating and reply views are hidden, so only the name, text
                // and like show.
                rbStar.visibility = View.GONE
                rvPingLun.visibility = View.GONE
                tvPinglun.visibility = View.GONE
                tvDianzan.showState(item.is_zan == 1, "赞 ${item.zan}")
                tvDianzan.setOnClickListener {
                    if (startLogin()) VideoRequest.videoDiscussZan(item.id) {
                        item.liked()
                        notifyItemChanged(holder.layoutPosition)
                    }
                }
            }
        }
    }

    /**
     * Rows built in code: the author, the player with the cover, the title, then the like, follow
     * and comment buttons.
     */
    inner class Adapter(beans: ArrayList<Video>) :
        BaseQuickAdapter<Video, BaseViewHolder>(0, beans), LoadMoreModule {

        /**
         * BaseQuickAdapter was given layout id 0, so rows are built here instead of inflated. Each
         * child gets an id from the companion that convert looks it up by.
         */
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val row = LinearLayout(context)
            row.orientation = LinearLayout.VERTICAL
            row.setPadding(dip(12), dip(10), dip(12), dip(10))
            row.addView(TextView(context).apply { id = NAME; setTextColor(Color.parseColor("#333333")) })
            row.addView(SampleCoverVideo(context).apply { id = PLAYER },
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dip(200)))
            row.addView(TextView(context).apply { id = TITLE; setTextColor(Color.parseColor("#333333")) })
            val buttons = LinearLayout(context)
            buttons.addView(TextView(context).apply { id = ZAN; setPadding(0, dip(6), dip(24), dip(6)) })
            buttons.addView(TextView(context).apply { id = GUANZHU; setPadding(0, dip(6), dip(24), dip(6)) })
            buttons.addView(TextView(context).apply { id = PINGLUN; setPadding(0, dip(6), dip(24), dip(6)) })
            row.addView(buttons)
            // These params make the row fill the list's width.
            row.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            return createBaseViewHolder(row)
        }

        override fun convert(holder: BaseViewHolder, item: Video) {
            holder.setText(NAME, item.pet_name).setText(TITLE, item.title)
            holder.getView<SampleCoverVideo>(PLAYER).setConfig(item.video_url, item.video_pic, holder.layoutPosition)
            val zan = holder.getView<TextView>(ZAN)
            zan.showState(item.is_zan == 1, "赞 ${item.zan}")
            zan.setOnClickListener {
                if (startLogin()) VideoRequest.videoDianZan(item.id) {
                    item.liked()
                    notifyItemChanged(holder.layoutPosition)
                }
            }
            val guanzhu = holder.getView<TextView>(GUANZHU)
            guanzhu.showState(item.is_guanzhu == 1, if (item.is_guanzhu == 1) "已关注" else "关注")
            guanzhu.setOnClickListener {
                if (startLogin()) {
                    // The request asks for the opposite of the current state: QUXIAO when
                    // is_guanzhu is 1, GUANZHU otherwise.
                    val attention = if (item.is_guanzhu == 1) VideoRequest.VideoAttention.QUXIAO
                    else VideoRequest.VideoAttention.GUANZHU
                    VideoRequest.videoGuanzhu(item.id, attention) {
                        // now is the flipped state. Every loaded video with the same uid gets it,
                        // so all of that author's rows agree, and the whole list is redrawn.
                        val now = 1 - item.is_guanzhu
                        beans.filter { it.uid == item.uid }.forEach { it.is_guanzhu = now }
                        notifyDataSetChanged()
                    }
                }
            }
            holder.setText(PINGLUN, "评论 ${item.pinglun}")
            // The sheet gets a callback that redraws this row, so the raised pinglun count shows.
            holder.getView<TextView>(PINGLUN).setOnClickListener { showComments(item) { notifyItemChanged(holder.layoutPosition) } }
        }
    }

    companion object {
        /**
         * These ids only need to be unique within a row, since getView looks them up in the row's
         * own views.
         */
        private const val NAME = 1
        private const val PLAYER = 2
        private const val TITLE = 3
        private const val ZAN = 4
        private const val GUANZHU = 5
        private const val PINGLUN = 6
    }
}
