/*
 * Shows one game comment as a header row with its replies below, and lets the user like any of
 * them or reply. COMMENT is the row that was tapped and COMMENT2, when present, is its parent. The
 * parent becomes comment, whose id both loads the replies and is the pid of every new reply, while
 * the tapped row is the one the bottom input addresses. The header and the reply rows share one
 * bind routine over the same item layout. Replies load on open, on pull-down and after each
 * successful reply.
 */
package com.tellerel.core.activities

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.beans.Pinglun
import com.elvonex.core.dao.GlobalKeys
import com.elvonex.core.impls.GameImpl
import com.elvonex.core.requests.VideoRequest
import com.elvonex.core.requests.gameDiscussAdd
import com.rxlife.coroutine.RxLifeScope
import com.tellerel.core.R
import com.tellerel.core.databinding.ItemDynamicDiscussBinding
import com.tellerel.core.dialog.showSendMessageDialog

/**
 * One game comment with its replies: like the comment or a reply, and reply to it. Opened with the
 * comment (COMMENT), or with a reply (COMMENT) and the comment it belongs to (COMMENT2).
 */
class CommentDetailActivity : BaseActivity() {
    /**
     * The top-level comment; its id keys both the reply list and new replies.
     */
    private lateinit var comment: Pinglun
    private val replies = ArrayList<Pinglun>()
    private val adapter = ReplyAdapter(replies)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pinglun_detail)
        // The COMMENT extra must be present, because the non-null cast throws otherwise.
        val clicked = intent.getSerializableExtra(GlobalKeys.COMMENT) as Pinglun
        // Example: tapping a reply passes it as COMMENT and its parent as COMMENT2, so comment is
        // the parent; start passes only COMMENT, so both are the same item.
        comment = intent.getSerializableExtra(GlobalKeys.COMMENT2) as Pinglun? ?: clicked
        findViewById<TextView>(R.id.tvTitle).text = "评论详情"
        findViewById<ImageView>(R.id.close).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tvSubmit).hint = "回复@${clicked.user_name}"
        findViewById<TextView>(R.id.tvSubmit).setOnClickListener { reply(clicked) }
        findViewById<TextView>(R.id.tvDiscuss).setOnClickListener { reply(clicked) }
        val top = ItemDynamicDiscussBinding.inflate(layoutInflater)
        bind(top, comment)
        // The rating is the point value when it parses as a number, else 0.
        top.rbStar.rating = comment.point?.toFloatOrNull() ?: 0f
        // The header stays visible above the empty view because headerWithEmptyEnable is set
        // below.
        adapter.addHeaderView(top.root)
        val empty = LayoutInflater.from(this).inflate(R.layout.empty, null)
        empty.findViewById<TextView>(R.id.tv1).text = "暂无回复"
        adapter.setEmptyView(empty)
        adapter.headerWithEmptyEnable = true
        findViewById<RecyclerView>(R.id.rvList1).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rvList1).adapter = adapter
        findViewById<SwipeRefreshLayout>(R.id.swipe).setOnRefreshListener {
            load()
            // The spinner stops at once rather than when the answer arrives.
            findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
        }
        load()
    }

    private fun load() {
        GameImpl.getPingLunChild(comment.id) {
            // A null answer leaves the shown replies unchanged.
            if (it != null) adapter.setList(it)
        }
    }

    /** Replies to [to]; a reply to a reply joins the same comment's replies. */
    private fun reply(to: Pinglun) {
        // The dialog lambda's receiver goes to gameDiscussAdd, and pid is always the parent's id,
        // so a reply to a reply lands among the same comment's replies.
        showSendMessageDialog("回复@${to.user_name}") {
            RxLifeScope().launch {
                gameDiscussAdd(this@showSendMessageDialog, pid = comment.id) { load() }
            }
        }
    }

    /**
     * Fills a comment row: name, text, like state; the like button likes [item], the reply button
     * answers it.
     */
    private fun bind(binding: ItemDynamicDiscussBinding, item: Pinglun) {
        binding.data = item
        binding.tvName.text = item.user_name
        binding.tvContent.text = item.content
        // Rows without a point hide the rating bar.
        binding.rbStar.visibility = if (item.point.isNullOrEmpty()) View.GONE else View.VISIBLE
        // A row never shows a nested reply list or an "all replies" link here.
        binding.rvPingLun.visibility = View.GONE
        binding.tvPingLunAll.visibility = View.GONE
        val zan = resources.getDrawable(R.drawable.ic_zan)
        // is_zan "1" means liked and is tinted with the dark primary colour; anything else is
        // black.
        zan.setTint(if (item.is_zan == "1") resources.getColor(R.color.colorPrimaryDark) else Color.BLACK)
        binding.tvDianzan.setCompoundDrawablesWithIntrinsicBounds(zan, null, null, null)
        binding.tvDianzan.text = if (item.is_zan == "1") "已赞" else "赞"
        binding.tvDianzan.setOnClickListener {
            // Once the like call succeeds, the flag is flipped locally and only this row is
            // rebound, with no reload.
            VideoRequest.gameDiscussZan(item.id) {
                item.is_zan = if (item.is_zan == "1") "0" else "1"
                bind(binding, item)
            }
        }
        binding.tvPinglun.setOnClickListener { reply(item) }
    }

    inner class ReplyAdapter(data: ArrayList<Pinglun>) :
        BaseQuickAdapter<Pinglun, BaseDataBindingHolder<ItemDynamicDiscussBinding>>(R.layout.item_dynamic_discuss, data) {
        override fun convert(holder: BaseDataBindingHolder<ItemDynamicDiscussBinding>, item: Pinglun) {
            // A holder with no binding is left unfilled.
            holder.dataBinding?.let { bind(it, item) }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context?, comment: Pinglun?) {
            context?.startActivity(Intent(context, CommentDetailActivity::class.java).putExtra(GlobalKeys.COMMENT, comment))
        }
    }
}
