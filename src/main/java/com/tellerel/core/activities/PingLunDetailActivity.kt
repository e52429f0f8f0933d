/*
 * Shows one post (a DynamicBean) as a list header, with its comments and their nested replies
 * listed beneath it. start() passes the post under the "data" extra. onCreate runs initView, which
 * reads that post, wires the close, comment and refresh controls, builds the header through
 * initTop and attaches the comment adapter. It then runs initData to load the comments into that
 * adapter. The header and the comment list are each filled by their own asynchronous QuanZiRequest
 * callback. Both callbacks use the dynamic field, so initView must set it before either request
 * can run.
 */
package com.tellerel.core.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.beans.DynamicBean
import com.elvonex.core.requests.QuanZiRequest
import com.tellerel.core.R
import com.tellerel.core.adapters.DynamicAdapter
import com.tellerel.core.databinding.ItemDynamicDiscuss2Binding
import com.tellerel.core.databinding.ItemDynamicTopBinding
import com.tellerel.core.dialog.showSendMessageDialog
import com.tellerel.core.utils.reviewImages
import com.tellerel.core.utils.setVisibility
import com.tellerel.core.utils.startLogin
import com.littlejerk.rvdivider.builder.XGridBuilder
import com.shuyu.gsyvideoplayer.GSYVideoManager
import kotlinx.android.synthetic.main.activity_pinglun_detail.*

class PingLunDetailActivity : BaseActivity() {

    // Copied from dynamic.id in initData just before the comment list is requested.
    private var dynamicId: String = ""
    private var pid: String = ""
    private var ppid: String = ""
    // Header binding that is replaced on every initTop call; initView dereferences it with !!, so
    // initTop has to run first.
    var dataBindTop: ItemDynamicTopBinding? = null
    // Set in initView from the launching intent; the cast is non-null, so an intent without a
    // DynamicBean under "data" throws there.
    var dynamic: DynamicBean? = null
    // Backing list handed to the adapter at construction; setNewInstance in initData later swaps
    // in each fetched list.
    private val list = ArrayList<DynamicBean>()
    private val adapter = PingLunAdapter(list)

    // initView must come before initData, because initData returns early while dynamic is still
    // null.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pinglun_detail)
        initView()
        initData()
    }

    fun initView() {
        // Pull-to-refresh rebuilds the header and refetches the comments. The spinner is cleared
        // at once rather than when the asynchronous requests finish.
        findViewById<SwipeRefreshLayout>(R.id.swipe).setOnRefreshListener {
            initView()
            initData()
            swipe.isRefreshing = false
        }
        dynamic = intent.getSerializableExtra("data") as DynamicBean
        close.setOnClickListener { finish() }
        // Posting a top-level comment: stops when startLogin() returns false, otherwise sends with
        // both parent ids null and reloads the list once the callback reports true.
        tvDiscuss.setOnClickListener {
            if (!startLogin())
                return@setOnClickListener
            showSendMessageDialog {
                QuanZiRequest.sendDynamicPingLun(dynamic!!.id,null,null,this){
                    if (it){
                        initData()
                    }
                }
            }
        }
        // initTop creates dataBindTop, which the header lines below rely on.
        initTop()
        rvList1.layoutManager = object : LinearLayoutManager(this, RecyclerView.VERTICAL, false) {
        }
        rvList1.adapter = adapter
        // Clearing first means repeated initView calls, from refresh or onActivityResult, leave
        // only the newest header in the list.
        adapter.removeAllHeaderView()
        adapter.addHeaderView(dataBindTop!!.root)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any screen started with request code 10000 that returns RESULT_OK causes the header and
        // comments to be rebuilt.
        if (requestCode == 10000 && resultCode == Activity.RESULT_OK) {
            initView()
            initData()
        }
    }

    // Inflates a fresh header, then fills it only inside the getDynamicInfo callback. The header
    // stays empty until that response arrives, and it stays empty if the response is null.
    fun initTop() {
        dataBindTop =
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.item_dynamic_top,
                null,
                false
            )
        // Inside this apply block the lambda's `it` is the fetched post; the view names resolve to
        // fields of the header binding.
        dataBindTop?.apply {
            QuanZiRequest.getDynamicInfo(dynamic!!.id) {
                if (it != null) {
                    dataBindTop?.setData(it)
                    tvSubmit.hint = "回复：${it.pet_name}"
                    tvTitle.text = "评论详情"
                    Glide.with(this@PingLunDetailActivity).load(it.face).into(ivHead)
                    // Name colouring: with no colours the name is plain text, and one colour sets
                    // a solid text colour. With several colours every one is parsed, for example
                    // ["#FF0000","#00FF00"] gives a two-entry IntArray, and the first is also used
                    // as the base text colour. Color.parseColor throws on any string it cannot
                    // parse.
                    if (it.color.isNullOrEmpty()) {
                        tvName.setHasColors(false, null)
                        tvName.setText(it.pet_name)
                    } else {
                        if (it.color!!.size == 1) {
                            tvName.setText(it.pet_name)
                            tvName.setHasColors(false, null)
                            tvName.setTextColor(Color.parseColor(it.color!![0]))
                        } else {
                            val colors = it.color!!.map { Color.parseColor(it) }.toIntArray()
                            tvName.setTextColor(Color.parseColor(it.color!![0]))
                            tvName.setText(it.pet_name)
                            tvName.setHasColors(true, colors)
                        }

                    }

                    // With neither images nor a video, the media list is hidden; the branches
                    // below may show it again.
                    if (it.img.isNullOrEmpty() && it.video.isNullOrEmpty()) {
                        rvList2.setVisibility(false)
                    }

                    // is_zan == 1 marks the post as already liked, which selects the filled icon.
                    if (it.is_zan == 1){
                        val zanIcon = resources.getDrawable(R.drawable.ic_zan1)
                        tvDianzan.setCompoundDrawablesWithIntrinsicBounds(zanIcon, null, null, null)
                    }else{
                        val zanIcon = resources.getDrawable(R.drawable.ic_nozan)
                        tvDianzan.setCompoundDrawablesWithIntrinsicBounds(zanIcon, null, null, null)
                    }
                    // The inner callbacks name their parameters `_`, so `it` still refers to the
                    // fetched post. The callback's argument is not inspected, and each callback
                    // run flips the post's state locally. For example, is_zan 1 with zan 5 becomes
                    // is_zan 0 with zan 4.
                    tvDianzan.setOnClickListener { _ ->
                        QuanZiRequest.DynamicZan(it.id) { _ ->
                            if (it.is_zan == 1) {
                                it.zan -= 1
                                it.is_zan = 0
                            } else {
                                it.zan += 1
                                it.is_zan = 1
                            }
                            tvDianzan.text = it.zan.toString()
                            if (it.is_zan == 1){
                                val zanIcon = resources.getDrawable(R.drawable.ic_zan1)
                                tvDianzan.setCompoundDrawablesWithIntrinsicBounds(zanIcon, null, null, null)
                            }else{
                                val zanIcon = resources.getDrawable(R.drawable.ic_nozan)
                                tvDianzan.setCompoundDrawablesWithIntrinsicBounds(zanIcon, null, null, null)
                            }
                        }
                    }
                    // Video branch: a single-column grid with scrolling turned off. When there are
                    // no images, a one-entry list holding an empty string is passed, so the
                    // adapter still has one item for the video.
                    if (!it.video.isNullOrEmpty()) {
                        val gLM = object : GridLayoutManager(this@PingLunDetailActivity, 1) {
                            override fun canScrollVertically(): Boolean {
                                return false
                            }

                            override fun canScrollHorizontally(): Boolean {
                                return false
                            }
                        }
                        rvList2.setVisibility(true)
                        val img =
                            if (it.img.isNullOrEmpty()) arrayListOf("") else it.img!!
                        rvList2.layoutManager = gLM
                        val adapter = DynamicAdapter(
                            R.layout.game_detail_banner_item1,
                            img,
                            video = it.video
                        )
                        rvList2.adapter = adapter
                        adapter.setOnItemClickListener { adapter, view, position ->
                            reviewImages(this@PingLunDetailActivity,it.img,position)
                        }
                    } else {
                        // Image branch: runs only when the first image is neither "http:" nor
                        // empty; otherwise the media list is hidden.
                        if (!it.img.isNullOrEmpty() && it.img!![0] != "http:" && it.img!![0] != "") {
                            val glm = object : GridLayoutManager(this@PingLunDetailActivity, 6) {

                            }.apply {
                                // The span is chosen from the total image count, not from the
                                // position, in a 6-span grid. One image takes all 6 spans, two
                                // take 3 each, and three or more take 2 each. Four images
                                // therefore lay out as a row of three and a row of one.
                                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                                    override fun getSpanSize(position: Int): Int {
                                        return when (it.img!!.size) {
                                            1->6
                                            2-> 3
                                            3,4-> 2
                                            else-> 2
                                        }
                                    }
                                }
                            }
                            rvList2.setVisibility(true)
                            // The divider is added on each initTop call in this branch, on top of
                            // whatever decorations rvList2 already carries.
                            rvList2.addItemDecoration(
                                XGridBuilder(this@PingLunDetailActivity)
                                    .setSpacing(2f)
                                    .setVLineSpacing(4f)
                                    .setHLineSpacing(4f)
                                    .setColor(Color.BLUE)
                                    .setHLineColor(Color.WHITE)
                                    .setVLineColor(Color.WHITE)
                                    .setIncludeEdge(false)
                                    .setVerticalIncludeEdge(true)
                                    .build()
                            )
                            rvList2.layoutManager = glm
                            val adapter = DynamicAdapter(R.layout.game_detail_banner_item1, it.img!!, it.video, false)
                            rvList2.adapter = adapter
                            adapter.setOnItemClickListener { adapter, view, position ->
                                reviewImages(this@PingLunDetailActivity,it.img,position)
                            }
                        } else {
                            rvList2.setVisibility(false)
                        }
                    }
                }
            }
        }
    }

    // Returns without a request while dynamic is null. A null response leaves the current list
    // shown, and a non-null one replaces it entirely.
    fun initData() {
        if (dynamic == null) {
            return
        }
        val emptyView = LayoutInflater.from(this).inflate(R.layout.empty, null)
        val tv1 = emptyView.findViewById<TextView>(R.id.tv1)
        tv1.text = "暂无评论"
        dynamicId = dynamic!!.id
        QuanZiRequest.getDynamicPingLun(dynamicId) {
            if (it != null) {
                adapter.setNewInstance(it.data)
            }
        }
    }

    /** 评论适配器*/
    inner class PingLunAdapter(data: ArrayList<DynamicBean>) :
        BaseQuickAdapter<DynamicBean, BaseDataBindingHolder<ItemDynamicDiscuss2Binding>>(
            R.layout.item_dynamic_discuss2,
            data
        ) {
        /**
         * Binds one top-level comment, its name colours, like state and nested replies. It also
         * wires the reply and "view all replies" actions that act on this comment.
         */
        override fun convert(
            holder: BaseDataBindingHolder<ItemDynamicDiscuss2Binding>,
            item: DynamicBean
        ) {
            holder.dataBinding?.apply {
                setData(item)
                // The nested replies and the "查看全部 N 条回复" link are shown only when data_num is
                // non-zero. A zero count hides both, and the replies stay hidden without reply data.
                rvList.setVisibility(item.data_num != 0 && item.data != null)
                tvShow.setVisibility(item.data_num != 0)
                tvShow.text = "查看全部 ${item.data_num} 条回复"
                tvShow.setOnClickListener {
                    // The reply count is copied into item.pinglun as text before the reply screen
                    // opens, for example data_num 12 becomes "12".
                    item.pinglun = item.data_num.toString()
                    PingLunErJiDetailActivity.start(this@PingLunDetailActivity, item, dynamic!!.id)
                }
                // Tapping the comment title replies to this comment: the comment's id goes in as
                // the parent id, and the list reloads when the send succeeds.
                conTitle.setOnClickListener {
                    showSendMessageDialog("回复@${item.pet_name}"){
                        QuanZiRequest.sendDynamicPingLun(dynamic!!.id,item.id,null,this){
                            if (it){
                                initData()
                            }
                        }
                    }
                }

                if (item.color.isNullOrEmpty()) {
                    tvName.setHasColors(false, null)
                    tvName.setText(item.pet_name)
                } else {
                    if (item.color!!.size == 1) {
                        tvName.setText(item.pet_name)
                        tvName.setHasColors(false, null)
                        tvName.setTextColor(Color.parseColor(item.color!![0]))
                    } else {
                        val colors = item.color!!.map { Color.parseColor(it) }.toIntArray()
                        tvName.setTextColor(Color.parseColor(item.color!![0]))
                        tvName.setText(item.pet_name)
                        tvName.setHasColors(true, colors)
                    }
                }
                // When data is null, rvList keeps whatever layout manager and adapter a recycled
                // holder had before, hidden by the visibility set above.
                if (item.data != null) {
                    // A new layout manager and a new Pinglun2Adapter are built on every bind of a
                    // comment that has replies.
                    rvList.layoutManager = LinearLayoutManager(this@PingLunDetailActivity)
                    rvList.adapter = Pinglun2Adapter(item.data!!).apply {
                        // Tapping any nested reply opens the reply screen for the parent comment
                        // item, not for the reply that was tapped.
                        setOnItemClickListener { adapter, view, position ->
                            item.pinglun = item.data_num.toString()
                            PingLunErJiDetailActivity.start(this@PingLunDetailActivity, item,dynamic!!.id,)
                        }
                    }
                }
                // Comment likes use a top drawable, unlike the post header, which uses a left
                // drawable.
                if (item.is_zan == 1){
                    val zanIcon = resources.getDrawable(R.drawable.ic_zan1)
                    tvZan.setCompoundDrawablesWithIntrinsicBounds(null,zanIcon, null, null)
                }else{
                    val zanIcon = resources.getDrawable(R.drawable.ic_nozan)
                    tvZan.setCompoundDrawablesWithIntrinsicBounds(null,zanIcon, null, null)
                }
                tvZan.setOnClickListener {
                    // Likes this comment (type "1"); the like state and count shown are then
                    // flipped locally on item.
                    QuanZiRequest.DynamicZan(item.id,"1"){
                        if (item.is_zan == 1) {
                            item.zan -= 1
                            item.is_zan = 0
                        } else {
                            item.zan += 1
                            item.is_zan = 1
                        }
                        tvZan.text = item.zan.toString()
                        if (item.is_zan == 1){
                            val zanIcon = resources.getDrawable(R.drawable.ic_zan1)
                            tvZan.setCompoundDrawablesWithIntrinsicBounds(null,zanIcon, null, null)
                        }else{
                            val zanIcon = resources.getDrawable(R.drawable.ic_nozan)
                            tvZan.setCompoundDrawablesWithIntrinsicBounds(null,zanIcon, null, null)
                        }
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses the shared GSY video player whenever the screen leaves the foreground.
        GSYVideoManager.onPause()
    }

    override fun onBackPressed() {
        // Back first leaves full-screen video if it is showing; only otherwise does it close the
        // screen.
        if (GSYVideoManager.isFullState(this)) {
            GSYVideoManager.backFromWindowFull(this)
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    /** 回复的回复adapter*/
    inner class Pinglun2Adapter(data: ArrayList<DynamicBean>) :
        BaseQuickAdapter<DynamicBean, BaseDataBindingHolder<ItemDynamicDiscuss2Binding>>(
            R.layout.item_dynamic_discuss2,
            data
        ) {
        /**
         * Binds a nested reply with the same layout as a top-level comment. It sets no adapter on
         * rvList and attaches no listeners, so taps reach only the item click listener set in
         * PingLunAdapter. Here rvList's visibility depends only on data_num.
         */
        override fun convert(
            holder: BaseDataBindingHolder<ItemDynamicDiscuss2Binding>,
            item: DynamicBean
        ) {
            holder.dataBinding?.apply {
                setData(item)
                rvList.setVisibility(item.data_num != 0)
                tvShow.setVisibility(item.data_num != 0)
                tvShow.text = "查看全部 ${item.data_num} 条回复"

                if (item.color.isNullOrEmpty()) {
                    tvName.setHasColors(false, null)
                    tvName.setText(item.pet_name)
                } else {
                    if (item.color!!.size == 1) {
                        tvName.setText(item.pet_name)
                        tvName.setHasColors(false, null)
                        tvName.setTextColor(Color.parseColor(item.color!![0]))
                    } else {
                        val colors = item.color!!.map { Color.parseColor(it) }.toIntArray()
                        tvName.setTextColor(Color.parseColor(item.color!![0]))
                        tvName.setText(item.pet_name)
                        tvName.setHasColors(true, colors)
                    }
                }
                if (item.is_zan == 1){
                    val zanIcon = resources.getDrawable(R.drawable.ic_zan1)
                    tvZan.setCompoundDrawablesWithIntrinsicBounds(null,zanIcon, null, null)
                }else{
                    val zanIcon = resources.getDrawable(R.drawable.ic_nozan)
                    tvZan.setCompoundDrawablesWithIntrinsicBounds(null,zanIcon, null, null)
                }
            }
        }
    }


    companion object {
        @JvmStatic
        fun start(context: Context, dynamic: DynamicBean) {
            // initView reads the post back with getSerializableExtra under the same "data" key, so
            // both sides must keep that key.
            val intent = Intent(context, PingLunDetailActivity::class.java).putExtra(
                "data",
                dynamic
            )
            context.startActivity(intent)
        }
    }


}
