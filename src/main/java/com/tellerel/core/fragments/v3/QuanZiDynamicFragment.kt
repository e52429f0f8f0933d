/*
 * Shows a paged feed of user posts with game cards mixed in, under a horizontal strip of circle
 * topics, in a swipe-to-refresh list. onViewCreated sets up the list, then getTop fills the header
 * strip and getDynamic fetches page 1. getDynamicGame merges page 1 with a game list into the
 * shared list field, which QuanZiDynamicAdapter shows. Later pages come from the adapter's
 * load-more callback, which raises p and appends plain posts. Refresh and the "login" event repeat
 * the header and page-1 loads, and the adapter binds each row by itemType: 0 for a post, 1 for a
 * game.
 */
package com.tellerel.core.fragments.v3

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.core.beans.DynamicBean
import com.elvonex.core.beans.DynamicGameBean
import com.elvonex.core.beans.QunBean
import com.elvonex.core.dao.GlobalKeys
import com.elvonex.core.requests.QuanZiRequest
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tellerel.core.R
import com.tellerel.core.activities.BrowserActivity
import com.tellerel.core.activities.GameDetailActivity1
import com.tellerel.core.activities.PingLunDetailActivity
import com.tellerel.core.activities.PinglunActivity
import com.tellerel.core.adapters.Dynamic1Adapter
import com.tellerel.core.databinding.FragQuanziDynamicBinding
import com.tellerel.core.databinding.ItemDynamicBinding
import com.tellerel.core.databinding.ItemDynamicGameBinding
import com.tellerel.core.databinding.ItemQuanziTopBinding
import com.tellerel.core.databinding.ItemRevBinding
import com.tellerel.core.fragments.BaseFragment
import com.tellerel.core.utils.internalStartActivity
import com.tellerel.core.utils.checkLogin
import com.tellerel.core.utils.reviewImages
import com.tellerel.core.utils.setConfig
import com.tellerel.core.utils.setVisibility
import com.tellerel.core.utils.startLogin
import com.littlejerk.rvdivider.builder.XGridBuilder
import com.shuyu.gsyvideoplayer.GSYVideoManager

class QuanZiDynamicFragment : BaseFragment() {

    companion object {

        /**
         * Creates the fragment with an empty argument Bundle; no argument is read from it here.
         */
        fun newInstance(): QuanZiDynamicFragment {
            val bundle = Bundle()
            val fragment = QuanZiDynamicFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var binding: FragQuanziDynamicBinding

    private var canJoin = false

    /**
     * Header strip binding, inflated in onViewCreated before the first getTop. getTop writes into
     * it and adds its root as the adapter header, so it must exist first.
     */
    private lateinit var topView: ItemRevBinding

    /**
     * Divider template for each post's image grid, set in onViewCreated. Every post bind calls
     * build() on it through !!, so rows can only bind after that has run.
     */
    var imageGridDivider: XGridBuilder? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_quanzi_dynamic, container, false)
        // Ties the binding's lifecycle to the hosting activity rather than to this fragment's
        // view.
        binding.lifecycleOwner = requireActivity()
        return binding.root
    }

    /**
     * Last page asked for by load-more. Refresh resets it to 1, and a failed page request moves it
     * back one.
     */
    var p = 1
    val adapter = QuanZiDynamicAdapter()
    /**
     * Rows shown by the adapter, holding posts (itemType 0) and games (itemType 1). getDynamicGame
     * rebuilds it from scratch, and later pages are added through the adapter.
     */
    var list: ArrayList<MultiItemEntity> = arrayListOf()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses a spacing of 3 between cells and white lines, with no outer edge but with vertical
        // edges. Each post row builds its own decoration from this builder.
        imageGridDivider = XGridBuilder(requireContext())
            .setSpacing(3F)
            .setColor(Color.BLUE) // 设置分割线颜色
            .setHLineColor(Color.WHITE) // 设置水平分割线颜色
            .setVLineColor(Color.WHITE) // 设置垂直分割线颜色
            .setIncludeEdge(false) // 是否包含列表边缘
            .setVerticalIncludeEdge(true) // 是否包含垂直边缘

        binding.rev.layoutManager = LinearLayoutManager(requireContext())
        binding.rev.adapter = adapter
        adapter.setEmptyView(R.layout.empty)
        // Inflated once here; each getTop reuses this same strip.
        topView = ItemRevBinding.inflate(layoutInflater)

        binding.swipe.setOnRefreshListener {
            p = 1
            getTop()
            getDynamic()
            // The spinner is cleared right after the requests are issued, not when their answers
            // come back.
            binding.swipe.isRefreshing = false
        }

        binding.fab.setOnClickListener {
            PinglunActivity.start(requireActivity())
        }
        // First load: the header strip, then page 1 through the no-argument getDynamic overload.
        getTop()
        getDynamic()

        // p is incremented before the request and rolled back if the request returns null.
        adapter.loadMoreModule.setOnLoadMoreListener {
            p++
            getDynamic(p)
        }

        // Observed with the view's lifecycle, so the handler stops with the view. A true value
        // reloads the header and page 1 but leaves p as it was.
        LiveEventBus.get<Boolean>("login").observe(viewLifecycleOwner, Observer {
            if (it) {
                getTop()
                getDynamic()
            }
        })
    }


    override fun onResume() {
        super.onResume()
    }

    /**
     * 获取圈子话题
     */
    fun getTop() {
        QuanZiRequest.QuanZiQun {
            if (it != null) {
                // A null answer leaves the strip and header untouched. Otherwise the strip gets a
                // background, a horizontal layout and a fresh adapter over the returned topics.
                topView.rev.setBackgroundResource(R.drawable.bg_dynamic_top)
                topView.rev.layoutManager =
                    LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                topView.rev.adapter =
                    object : BaseQuickAdapter<QunBean, BaseDataBindingHolder<ItemQuanziTopBinding>>(
                        R.layout.item_quanzi_top, it
                    ) {
                        override fun convert(
                            holder: BaseDataBindingHolder<ItemQuanziTopBinding>,
                            item: QunBean
                        ) {
                            holder.dataBinding?.data = item
                            // A tap opens BrowserActivity with the topic's name as title and its
                            // url as link, but only when startLogin() returns true.
                            holder.itemView.setOnClickListener {
                                if (checkLogin()) {
                                    canJoin = true
                                }
                                if (startLogin()) {
                                    internalStartActivity(
                                        requireActivity(),
                                        BrowserActivity::class.java,
                                        arrayOf(
                                            GlobalKeys.TITLE to item.name,
                                            GlobalKeys.LINK to item.url
                                        )
                                    )
                                }
                            }
                        }

                    }
                // The header is this one strip: it is added once, and a refresh or a login event
                // only refills its list above.
                if (!adapter.hasHeaderLayout())
                    adapter.addHeaderView(topView.root)
            }
        }
    }

    /**
     * A call written as getDynamic() with no arguments resolves to this overload, not to
     * getDynamic(p = 1). This one always loads page 1.
     */
    fun getDynamic() {
        // Unlike the overload below, a null answer here neither rolls p back nor reports a
        // load-more failure, so rows and footer stay as they were.
        QuanZiRequest.getDynamic(1) {
            if (it != null) {
                adapter.loadMoreModule.loadMoreComplete()
                // This overload compares the page number the server returns, it.p, with max_p. A
                // feed with a single page therefore ends load-more right after the first load.
                if (it.p >= it.max_p) {
                    adapter.loadMoreModule.loadMoreEnd()
                    // The second call passes true, which in this library's load-more module hides
                    // the end footer instead of showing it.
                    adapter.loadMoreModule.loadMoreEnd(true)
                }
                getDynamicGame(it.data)
            }
        }
    }

    /**
     * Pages after the first are added to the adapter's list, with no game interleaving; a page
     * that fails is asked for again from the footer. Only page 1 goes through getDynamicGame.
     */
    fun getDynamic(p: Int = 1) {
        QuanZiRequest.getDynamic(p) {
            if (it != null) {
                adapter.loadMoreModule.loadMoreComplete()
                // Here the page that was asked for decides. With max_p = 4, loading page 4 ends
                // load-more, while page 3 leaves it open.
                if (p >= it.max_p) {
                    adapter.loadMoreModule.loadMoreEnd()
                    adapter.loadMoreModule.loadMoreEnd(true)
                }
                if (p == 1) {
                    getDynamicGame(it.data)
                }else{
                    // Added straight to the adapter's data, so games appear only among the page-1
                    // posts.
                    adapter.addData(it.data)
                }
            } else {
                // If page 3 fails, this.p drops to 2. The next load-more then increments it back
                // to 3 and asks for that page again.
                this.p = p - 1
                adapter.loadMoreModule.loadMoreFail()
            }
        }
    }

    /**
     * Inserts one game after every third dynamic, at indices 2, 5, 8 and so on, and skips the game
     * list's last entry because j stays below it.size - 1. With 7 dynamics and 3 games, game 0
     * follows dynamic 2 and game 1 follows dynamic 5. Game 2 is never used. The result replaces
     * list when the games come, so a load that overlaps another doesn't add its dynamics twice.
     */
    fun getDynamicGame(dynamicBeans: ArrayList<DynamicBean>) {
        QuanZiRequest.getDynamicGame {
            // The list is cleared only once the game answer arrives, so the rows already shown
            // stay on screen until then.
            list.clear()
            (it ?: arrayListOf()).let {
                var j = 0
                // 每三条动态后插入一条游戏
                dynamicBeans.forEachIndexed { index, dynamicBean ->
                    list.add(dynamicBean)
                    if (index > 0 && (index + 1) % 3 == 0 && j < it.size - 1) {
                        // itemType 1 makes the adapter bind the game layout. The game objects from
                        // the answer are marked in place.
                        it[j].itemType = 1
                        list.add(it[j])
                        j++
                    }
                }
            }
            // When the game request returns null, the dynamics are shown with no games.
            adapter.setNewInstance(list)
            // Forces a full redraw, since list may already be the very object the adapter holds
            // from an earlier load.
            adapter.notifyDataSetChanged()
        }
    }

    //处理圈子动态
    inner class QuanZiDynamicAdapter :
        BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(list),
        LoadMoreModule {

        init {
            // These type numbers match the itemType values set in getDynamicGame and switched on
            // in convert.
            addItemType(0, R.layout.item_dynamic)
            addItemType(1, R.layout.item_dynamic_game)
        }

        // The header, empty and load-more views are no binding layouts, so only the rows are bound.
        override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
        }

        override fun convert(
            holder: BaseViewHolder,
            item: MultiItemEntity
        ) {
            when (item.itemType) {
                1 -> {
                    // The cast follows the itemType, so a row marked 1 that is not a
                    // DynamicGameBean throws ClassCastException here.
                    item as DynamicGameBean
                    // getBinding returns a binding because onItemViewHolderCreated bound the row
                    // view. Both the whole row and the download button open GameDetailActivity1
                    // for the game id.
                    holder.getBinding<ItemDynamicGameBinding>()!!.apply {
                        root.setOnClickListener {
                            GameDetailActivity1.start(
                                requireContext(),
                                item.id
                            )
                        }
                        data = item
                        rb.setGrade(item.tuijianzhishu)
                        // Joins point, type and size, separated by two and then three spaces.
                        tvType.text = item.point + "  " + item.type + "   " + item.size
                        tvDown.setOnClickListener {
                            GameDetailActivity1.start(
                                requireContext(),
                                item.id
                            )
                        }
                    }
                }
                0 -> {
                    item as DynamicBean
                    holder.getBinding<ItemDynamicBinding>()!!.data = item

                    holder.getBinding<ItemDynamicBinding>()!!.apply {
                        // Row taps and likes both go through startLogin(). The detail screen
                        // receives the whole DynamicBean.
                        root.setOnClickListener {
                            if (startLogin())
                                PingLunDetailActivity.start(requireContext(), item)
                        }
                        tvZan.text = item.zan.toString()
                        tvZan.setOnClickListener {
                            if (startLogin())
                                // The like state flips locally only after the request calls back.
                                // With zan 5 and is_zan 0 the row shows 6 and the filled icon, and
                                // a second tap gives 5 and the empty icon. runCatching swallows
                                // any exception from this update, including one from
                                // notifyItemChanged.
                                QuanZiRequest.DynamicZan(item.id) {
                                    runCatching {
                                        if (item.is_zan == 0) {
                                            item.is_zan = 1
                                            item.zan += 1
                                        } else {
                                            item.is_zan = 0
                                            item.zan -= 1
                                        }
                                        notifyItemChanged(holder.position)
                                    }
                                }
                        }

                        // The icon is picked from is_zan on every bind, so the rebind after a like
                        // swaps it.
                        if (item.is_zan == 0) {
                            var nozan =
                                resources.getDrawable(R.drawable.ic_nozan)
                            tvZan.setCompoundDrawablesWithIntrinsicBounds(nozan, null, null, null)
                        } else {
                            var zan = resources.getDrawable(R.drawable.ic_zan1)
                            tvZan.setCompoundDrawablesWithIntrinsicBounds(zan, null, null, null)
                        }

                        // A tag shows only for the two note texts matched below. A null, empty or
                        // any other note hides it.
                        if (item.note.isNullOrEmpty()) {
                            tvTags.setVisibility(false)
                        } else {
                            tvTags.setVisibility(true)
                            // The first note text also gets a background tint list. The second
                            // keeps only bg_tips and its own text color.
                            if (item.note == "常驻玩家") {
                                tvTags.setTextColor(Color.parseColor("#FFFF5D5D"))
                                tvTags.setBackgroundResource(R.drawable.bg_tips)
                                tvTags.backgroundTintList =
                                    ColorStateList.valueOf(Color.parseColor("#FFFFECEC"))
                            } else if (item.note == "资深玩家") {
                                tvTags.setTextColor(Color.parseColor("#FF6A3400"))
                                tvTags.setBackgroundResource(R.drawable.bg_tips)
                            } else {
                                tvTags.setVisibility(false)
                            }
                        }

                        // Name styling follows the size of the color list. None gives plain text,
                        // and one sets that single color. Two or more pass every parsed color to
                        // setHasColors(true, ...), with the first also used as the text color.
                        // Color.parseColor throws IllegalArgumentException on a string it cannot
                        // parse.
                        if (item.color.isNullOrEmpty()) {
                            tvUserName.textSize = 14F
                            tvUserName.setHasColors(false, null)
                            tvUserName.text = item.pet_name
                        } else if (item.color.size == 1) {
                            tvUserName.textSize = 14F
                            tvUserName.text = item.pet_name
                            tvUserName.setHasColors(false, null)
                            tvUserName.setTextColor(Color.parseColor(item.color[0]))
                        } else {
                            var hexColors = IntArray(item.color!!.size)
                            item.color?.forEachIndexed { index, s ->
                                hexColors[index] = Color.parseColor(s)
                            }
                            tvUserName.textSize = 14F
                            tvUserName.setTextColor(Color.parseColor(item.color[0]))
                            tvUserName.text = item.pet_name
                            tvUserName.setHasColors(true, hexColors)
                        }

                        // A video takes precedence over images: when there is a video, the grid is
                        // hidden and the player is shown.
                        if (item.video.isNullOrEmpty()) {
                            // 使用适配器加载图片
                            if (!item.img.isNullOrEmpty()) {
                                revImg.setVisibility(true)
                                videoPlayer.setVisibility(false)
                                val glm =
                                    GridLayoutManager(requireContext(), 6)
                                // Spans are counted out of 6. One image takes all 6, two take 3
                                // each, and three or more take 2, so 4 images lay out as a row of
                                // 3 and a row of 1.
                                glm.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                                    override fun getSpanSize(position: Int): Int {
                                        return when (item.img.size) {
                                            1 -> {
                                                return 6
                                            }

                                            2 -> {
                                                return 3
                                            }

                                            else -> {
                                                return 2
                                            }
                                        }
                                    }
                                }
                                // Adds the divider only when the recycled grid has none, so
                                // rebinding does not stack spacing.
                                if (revImg.itemDecorationCount > 0) {
                                    var itemDecoration = revImg.getItemDecorationAt(0)
                                    if (itemDecoration == null) {
                                        revImg.addItemDecoration(imageGridDivider!!.build())
                                    }
                                } else {
                                    revImg.addItemDecoration(imageGridDivider!!.build())
                                }
                                revImg.layoutManager = glm
                                var reImgadapter = Dynamic1Adapter(
                                    R.layout.game_detail_banner_item1,
                                    item.img,
                                    item.video
                                )
                                revImg.adapter = reImgadapter
                                // Opens the image viewer on the post's whole image list, starting
                                // at the tapped index.
                                reImgadapter.setOnItemClickListener { adapter, view, position ->
                                    reviewImages(item.img, position)
                                }
                            } else {
                                revImg.setVisibility(false)
                                videoPlayer.setVisibility(false)
                            }
                        } else {
                            revImg.setVisibility(false)
                            videoPlayer.setVisibility(true)
                            // The first image, when there is one, goes to setConfig with the video
                            // url and row position as the cover; otherwise null is passed.
                            if (item.img != null && item.img.size > 0) {
                                videoPlayer.setConfig(item.video, item.img[0], holder.position)
                            } else {
                                videoPlayer.setConfig(item.video, null, holder.position)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onPause() {
        // Pauses GSYVideoPlayer's current playback when the fragment leaves the foreground, before
        // the base class handles the pause.
        GSYVideoManager.onPause()
        super.onPause()
    }

}
