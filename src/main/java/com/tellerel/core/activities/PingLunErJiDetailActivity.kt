/*
 * Shows one comment as a header above a list of its replies, and lets the user reply to the
 * comment or to any reply and toggle likes on both. `start` passes the comment and its dynamic id
 * as extras. `onCreate` reads them in `initView`, builds the header in `initTop` and attaches the
 * adapter, then `initData` fetches the replies and swaps them into the adapter. Any like tap sets
 * `click`, which makes closing or going back return `RESULT_OK`. Each successful reply post, and
 * each swipe refresh, runs `initData` again.
 */
package com.tellerel.core.activities

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.beans.DynamicBean
import com.elvonex.core.requests.QuanZiRequest
import com.tellerel.core.R
import com.tellerel.core.databinding.ItemDynamicDiscuss3Binding
import com.tellerel.core.dialog.showSendMessageDialog
import com.tellerel.core.utils.startLogin
import com.shuyu.gsyvideoplayer.GSYVideoManager

class PingLunErJiDetailActivity : BaseActivity() {
    /**
     * Header binding built by `initTop` and added as the adapter's header view; it stays null
     * until `initTop` has run.
     */
    private var dataBindTop: ItemDynamicDiscuss3Binding? = null
    private var list: ArrayList<DynamicBean> = arrayListOf()
    /**
     * The adapter is built around this same list at construction; `initData` later replaces the
     * adapter's data through `setNewInstance`.
     */
    private val adapter = PingLunAdapter(list)
    /**
     * Set by any like tap in the header or in a row; the close button and back press then set
     * `RESULT_OK` for the caller.
     */
    var click=false
    /**
     * Read from the "dynamicId" extra in `initView` and sent as the first argument of every
     * `sendDynamicPingLun` call.
     */
    lateinit var dynamicId:String
    /**
     * The comment shown in the header; its id is the parent id for the reply fetch and for posts.
     */
    var dynamic: DynamicBean? =null
    private var commentId:String=""

    companion object {
        @JvmStatic
        fun start(context: Activity, dynamic: DynamicBean, dynamicId:String) {
            val intent = Intent(context, PingLunErJiDetailActivity::class.java)
                    .putExtra("data",dynamic)
                    .putExtra("dynamicId",dynamicId)
            context.startActivityForResult(intent,10000)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pinglun_detail)
        initView()
        initData()
    }

    fun initView(){

        // Both extras are required: `!!` throws on a missing "dynamicId", and casting a missing
        // "data" to the non-null `DynamicBean` also throws.
        dynamicId=intent.getStringExtra("dynamicId")!!
        dynamic = intent.getSerializableExtra("data") as DynamicBean

        findViewById<ImageView>(R.id.close).setOnClickListener {
            if(click){
                setResult(Activity.RESULT_OK)
            }
            finish()
        }

       // Posting works only when `startLogin()` returns true; passing null as the third argument
       // marks the post as a direct reply to the header comment.
       findViewById<TextView>(R.id.tvDiscuss).setOnClickListener {
           if(startLogin()){
               showSendMessageDialog {
                   QuanZiRequest.sendDynamicPingLun(
                           dynamicId,
                           dynamic!!.id,
                           null,
                           this
                   ) {
                       if (it) {
                           initData()
                       }
                   }
               }
           }
        }
        // Must follow the extra reads above, because `initTop` binds the header from `dynamic`.
        initTop()

        findViewById<RecyclerView>(R.id.rvList1).layoutManager =
            object : LinearLayoutManager(this, RecyclerView.VERTICAL, false) {}
        findViewById<RecyclerView>(R.id.rvList1).adapter = adapter
        // `initView` runs again on every swipe refresh and `initTop` inflates a fresh header each
        // time, so the old header is removed first to keep just one.
        adapter.removeAllHeaderView()
        adapter.addHeaderView(dataBindTop!!.root)

    }

    fun initTop(){
        // Inflated with a null parent, so the view is not attached anywhere and can be handed to
        // the adapter as a header.
        dataBindTop = DataBindingUtil.inflate(layoutInflater, R.layout.item_dynamic_discuss3, null, true)

        if(dataBindTop!=null){
            // A refresh re-runs `initView` (re-reading extras, rebinding listeners and the header)
            // and then `initData`. The spinner is cleared at once rather than when the request
            // returns.
            findViewById<SwipeRefreshLayout>(R.id.swipe).setOnRefreshListener {
                initView()
                initData()
                findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
            }

            if(dynamic!=null){
                dataBindTop!!.data = dynamic

                dataBindTop!!.tvContent.text=dynamic!!.content
                findViewById<TextView>(R.id.tvSubmit).hint="回复："+dynamic!!.pet_name

                Glide.with(this).load(dynamic!!.face).into(dataBindTop!!.ivHead)

                // 解析颜色
                if (dynamic!!.color == null || dynamic!!.color!!.isEmpty()) {
                    // Null or empty colour list: a plain name. One colour: a solid text colour.
                    // Two or more: every string is parsed into `colors` for `setHasColors(true,
                    // …)`, with the first also set as the text colour. `Color.parseColor` throws
                    // on a string it cannot parse.
                    dataBindTop!!.tvName.setHasColors(false, null)
                    dataBindTop!!.tvName.text = dynamic!!.pet_name
                } else if (dynamic!!.color!!.size == 1) {
                    dataBindTop!!.tvName.text = dynamic!!.pet_name
                    dataBindTop!!.tvName.setHasColors(false, null)
                    dataBindTop!!.tvName.setTextColor(Color.parseColor(dynamic!!.color!![0]))
                } else {
                    val colors = IntArray(dynamic!!.color!!.size)
                    if (dynamic!!.color != null) {
                        for ((index, s) in dynamic!!.color!!.withIndex()) {
                            colors[index] = Color.parseColor(s)
                        }
                    }
                    dataBindTop!!.tvName.setTextColor(Color.parseColor(dynamic!!.color!![0]))
                    dataBindTop!!.tvName.text = dynamic!!.pet_name
                    dataBindTop!!.tvName.setHasColors(true, colors)
                }
                // 点赞
                if (dynamic!!.is_zan == 1) {
                    // `is_zan == 1` means liked; the icon is drawn above the count text.
                    val zanIcon = resources.getDrawable(R.drawable.ic_zan1)
                    dataBindTop!!.tvZan.setCompoundDrawablesWithIntrinsicBounds(null, zanIcon, null, null)
                } else {
                    val zanIcon = resources.getDrawable(R.drawable.ic_nozan)
                    dataBindTop!!.tvZan.setCompoundDrawablesWithIntrinsicBounds(null, zanIcon, null, null)
                }

                // The callback ignores any result and flips the local state: for example zan 5
                // with is_zan 1 becomes 4 and 0, then the count and icon are redrawn.
                dataBindTop!!.tvZan.setOnClickListener {
                   click=true
                    QuanZiRequest.DynamicZan(dynamic!!.id, "1") {
                        if (dynamic!!.is_zan == 1) {
                            dynamic!!.zan = dynamic!!.zan - 1
                            dynamic!!.is_zan = 0
                        } else {
                            dynamic!!.zan = dynamic!!.zan + 1
                            dynamic!!.is_zan = 1
                        }
                        dataBindTop!!.tvZan.text = dynamic!!.zan.toString()
                        if (dynamic!!.is_zan == 1) {
                            val zanIcon = resources.getDrawable(R.drawable.ic_zan1)
                            dataBindTop!!.tvZan.setCompoundDrawablesWithIntrinsicBounds(null, zanIcon, null, null)
                        } else {
                            val zanIcon = resources.getDrawable(R.drawable.ic_nozan)
                            dataBindTop!!.tvZan.setCompoundDrawablesWithIntrinsicBounds(null, zanIcon, null, null)
                        }
                    }
                }

            }
        }
    }

    /**
     * Does nothing until `dynamic` is set; it runs after `initView`, after each successful post
     * and on each refresh.
     */
    fun initData() {
        if (dynamic == null) {
            return
        }
        val emptyView = LayoutInflater.from(this).inflate(R.layout.empty, null)
        val textView = emptyView.findViewById<TextView>(R.id.tv1)
        textView.text = "暂无评论"

        // Replies are fetched by the header comment's own id, not by `dynamicId`.
        commentId = dynamic!!.id

        // On a non-null response, the title shows the reply count (3 replies give "3条评论") and the
        // list is replaced; the header view stays in place.
        QuanZiRequest.getDynamicZiPingLun(commentId) {
            if (it != null) {
                findViewById<TextView>(R.id.tvTitle).text = "${it.data.size}条评论"
                adapter.setNewInstance(it.data)
            }
        }
    }
    override fun onPause() {
        super.onPause()
        // Pauses any video playing through `GSYVideoManager` when the screen leaves the
        // foreground.
        GSYVideoManager.onPause()
    }
    override fun onBackPressed() {
        // If a video is full screen, back only leaves full screen; otherwise it behaves like the
        // close button.
        if (GSYVideoManager.isFullState(this)) {
            GSYVideoManager.backFromWindowFull(this)
        } else {
            if(click){
                setResult(Activity.RESULT_OK)
            }
            finish()
        }
    }
    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Rows use the same layout as the header, so both bind through `ItemDynamicDiscuss3Binding`.
     */
    inner class PingLunAdapter(data: ArrayList<DynamicBean>) :
        BaseQuickAdapter<DynamicBean, BaseDataBindingHolder<ItemDynamicDiscuss3Binding>>(
            R.layout.item_dynamic_discuss3,
            data
        ) {

        override fun convert(holder: BaseDataBindingHolder<ItemDynamicDiscuss3Binding>, item: DynamicBean) {

            holder.dataBinding?.let { binding ->
                binding.data = item

                // When `huifu` differs from `pet_name` and is neither empty nor the literal
                // "null", it is put before the content: huifu "ab" and content "cd" give "abcd"
                // with the span over 0..2. In every other case the content is shown alone, and
                // `content!!` throws if the content is null.
                var contentText: String?

                contentText = if (!TextUtils.equals(item.pet_name, item.huifu)) {
                    if (TextUtils.isEmpty(item.huifu) || TextUtils.equals("null", item.huifu)) {
                        item.content!!
                    } else {
                        item.huifu + item.content
                    }

                } else {
                    item.content!!
                }

                val ss = SpannableStringBuilder(contentText)
                // Styles the span bold in font_33 with no underline; `onClick` is empty, so the
                // span changes only how the text looks.
                val clickableSpan: ClickableSpan = object : ClickableSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = context.resources.getColor(R.color.font_33)
                        ds.isFakeBoldText = true
                        ds.isUnderlineText = false
                    }

                    override fun onClick(widget: View) {}
                }

                // 解析颜色
                if (item.color == null || item.color!!.isEmpty()) {
                    // Same three-way colour handling as the header: none, one solid colour, or
                    // several parsed into `colors`.
                    binding.tvName.setHasColors(false, null)
                    binding.tvName.text = item.pet_name
                } else if (item.color!!.size == 1) {
                    binding.tvName.text = item.pet_name
                    binding.tvName.setHasColors(false, null)
                    binding.tvName.setTextColor(Color.parseColor(item.color!![0]))
                } else {
                    val colors = IntArray(item.color!!.size)
                    if (item.color != null) {
                        for ((index, s) in item.color!!.withIndex()) {
                            colors[index] = Color.parseColor(s)
                        }
                    }
                    binding.tvName.setTextColor(Color.parseColor(item.color!![0]))
                    binding.tvName.text = item.pet_name
                    binding.tvName.setHasColors(true, colors)
                }

                // The span covers the reply prefix (huifu) when the text starts with it, so the
                // prefix shows bold in font_33; a text without the prefix gets an empty span.
                ss.setSpan(clickableSpan, 0, if (contentText == item.content) 0 else item.huifu!!.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                binding.tvContent.text = ss
                // `LinkMovementMethod` is what lets a `TextView` route taps to `ClickableSpan`s.
                binding.tvContent.movementMethod = LinkMovementMethod.getInstance()

                // Tapping a row opens the reply dialog with "回复@" plus the row's name and posts
                // with the row's id as the third argument; on success the whole list is reloaded.
                binding.root.setOnClickListener {
                    this@PingLunErJiDetailActivity.showSendMessageDialog("回复@" + item.pet_name) {
                        QuanZiRequest.sendDynamicPingLun(dynamicId, dynamic!!.id, item.id, this) {
                            if (it) {
                                initData()
                            }
                        }
                    }
                }
                // 点赞
                if (item.is_zan == 1) {
                    // Initial icon from `is_zan`, drawn above the count text as in the header.
                    val zanIcon = resources.getDrawable(R.drawable.ic_zan1)
                    binding.tvZan.setCompoundDrawablesWithIntrinsicBounds(null, zanIcon, null, null)
                } else {
                    val zanIcon = resources.getDrawable(R.drawable.ic_nozan)
                    binding.tvZan.setCompoundDrawablesWithIntrinsicBounds(null, zanIcon, null, null)
                }

                binding.tvZan.setOnClickListener {
                    click=true
                    // Same local toggle as the header, applied to this row's bean.
                    // `notifyItemChanged` then rebinds the row through `convert`, which redraws
                    // the icon from the updated `is_zan`.
                    QuanZiRequest.DynamicZan(item.id, "1") {
                        if (item.is_zan == 1) {
                            item.zan = item.zan - 1
                            item.is_zan = 0
                        } else {
                            item.zan = item.zan + 1
                            item.is_zan = 1
                        }
                        binding.tvZan.text = item.zan.toString()
                        if (item.is_zan == 1) {
                            val zanIcon = resources.getDrawable(R.drawable.ic_zan1)
                            binding.tvZan.setCompoundDrawablesWithIntrinsicBounds(zanIcon, null, null, null)
                        } else {
                            val zanIcon = resources.getDrawable(R.drawable.ic_nozan)
                            binding.tvZan.setCompoundDrawablesWithIntrinsicBounds(zanIcon, null, null, null)
                        }
                        notifyItemChanged(holder.position)
                    }
                }

            }
        }
    }
}
