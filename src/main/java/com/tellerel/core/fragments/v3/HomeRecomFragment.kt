/*
 * Shows the home recommendation feed as one vertical RecyclerView whose rows are built from the
 * HomeRequest.recom1 response. Each resume and each pull-to-refresh calls initData, which clears
 * and refills the shared beans list in a fixed section order and then notifies Adapter.
 * Adapter.convert picks a layout per itemType and gives each row its own nested RecyclerView and
 * adapter: TuijianAdapter, GuanfangAdapter, SortAdapter or GongNengAdapter. A scroll listener
 * starts and stops the banner's auto-loop depending on whether row 0 is the first visible row, and
 * GSYVideoManager is paused on refresh and in onPause.
 */
package com.tellerel.core.fragments.v3

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.elvonex.core.beans.Fenlei
import com.elvonex.core.beans.Game1
import com.elvonex.core.beans.GongNeng
import com.elvonex.core.beans.Guanfangtuijian
import com.elvonex.core.beans.HomeV3MultiItem
import com.elvonex.core.beans.Slide
import com.elvonex.core.requests.HomeRequest
import com.tellerel.core.R
import com.tellerel.core.adapters.BannerAdapter
import com.tellerel.core.adapters.BqSoildAdapter
import com.tellerel.core.adapters.HomeChosenAdapter
import com.tellerel.core.adapters.v3.GameListBorderAdapter
import com.tellerel.core.databinding.IncludeTuiBinding
import com.tellerel.core.databinding.ItemHomeRecomGongnengBinding
import com.tellerel.core.databinding.ItemHomeRecomTui3Binding
import com.tellerel.core.fragments.BaseFragment
import com.tellerel.core.uis.pagergridlayoutmanager.PagerGridLayoutManager
import com.tellerel.core.utils.loadImage
import com.makeramen.roundedimageview.RoundedImageView
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.zhpan.bannerview.BannerViewPager
import kotlinx.android.synthetic.main.fragment_homerecom.view.*
import org.jetbrains.anko.dip

/**
 * The inner adapter classes below reach back into this fragment for lifecycle, context, string
 * resources and requireActivity, so they are only valid while it is attached.
 */
class HomeRecomFragment : BaseFragment() {

    /**
     * The same list instance is handed to the adapter, so initData must change it in place (clear
     * and add) rather than assign a new list, or the adapter would keep showing stale rows.
     */
    private val beans = ArrayList<HomeV3MultiItem>()
    private val adapter = Adapter(beans)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_homerecom, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().run {
            // A pull-to-refresh pauses any playing video before the feed is rebuilt, because the
            // rebuilt rows rebind their views.
            srlRoot.setOnRefreshListener {
                GSYVideoManager.onPause()
                initData()
            }

            val linearLayoutManager=LinearLayoutManager(requireContext())

            rvRecom.run {
                layoutManager = linearLayoutManager
                adapter = this@HomeRecomFragment.adapter
                // Auto-play is tied to row 0, which initData fills with the banner whenever slide
                // is non-empty: for example, scrolling until the first visible position is 3 stops
                // the loop, and scrolling back to position 0 starts it again.
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    var firstVisibleItem=0
                    var lastVisibleItem=0
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        firstVisibleItem=linearLayoutManager.findFirstVisibleItemPosition()
                        lastVisibleItem=linearLayoutManager.findLastVisibleItemPosition()
                        // If row 0 is not bound or is not a banner, getViewByPosition yields null
                        // or another view type. The forced cast then throws, and runCatching
                        // discards that error so scrolling carries on.
                        runCatching {
                            if(firstVisibleItem!=0)
                            this@HomeRecomFragment.adapter.getViewByPosition(0,R.id.banner).run {
                                (this as BannerViewPager<Slide>).stopLoop()
                            }else
                                this@HomeRecomFragment.adapter.getViewByPosition(0,R.id.banner).run {
                                    (this as BannerViewPager<Slide>).startLoop()
                                }
                        }
                    }
                })
            }
            // Keeping up to 50 off-screen rows cached means scrolling back does not run convert
            // again, which would rebuild the banner and every nested adapter.
            rvRecom.setItemViewCacheSize(50)
            // The spinner is turned on here so the first load, started from onResume, shows as
            // refreshing.
            srlRoot.isRefreshing = true
            Unit
        }
    }

    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so coming back to this screen always rebuilds the whole feed.
        initData()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initData() {
        // Sections are added in this order when present: banner (0), function entries (8),
        // featured games (5), the first category row (7), official picks (6), the remaining
        // category rows (7) and the category tag cloud (4).
        HomeRequest.recom1 {
            beans.clear()
                //首页轮播框
            if (!slide.isNullOrEmpty()) beans.add(HomeV3MultiItem(slide = slide, itemType = 0))
                //功能入口
            if (!gongneng.isNullOrEmpty()) beans.add(HomeV3MultiItem(itemType = 8, gongneng = gongneng))
                //精品游戏
            if (!tuijian.isNullOrEmpty()) beans.add(HomeV3MultiItem(tuijian = tuijian, itemType = 5))

            //第一个分类放在官方推荐之前
            runCatching {
            // The first game list is paired with fenlei[0] and shown before the official picks.
            // Both heads are then removed, so the loop below does not show that pair twice. If
            // fenlei is empty, the index access throws and runCatching skips the pairing.
            if (!game.isNullOrEmpty()) {
                beans.add(HomeV3MultiItem(tuijian = game[0], itemType = 7, fenlei1 = fenlei[0]))

                fenlei.removeAt(0)
                game.removeAt(0)
            }

            }

            //官方推荐
            if (!guanfangtuijian.isNullOrEmpty()) beans.add(HomeV3MultiItem(guanfangtuijian = guanfangtuijian, itemType = 6))
            //分类游戏列表
            game.forEachIndexed { index, it ->
                beans.add(HomeV3MultiItem(tuijian = game[index], itemType = 7, fenlei1 = fenlei[index]))
            }
            //热门分类标签
            if (!fenlei.isNullOrEmpty()) beans.add(HomeV3MultiItem(fenlei = fenlei, itemType = 4))
            // A full refresh is used because the list is rebuilt from scratch and no per-item
            // change ranges are tracked.
            adapter.notifyDataSetChanged()
        }
        // Clears the spinner as soon as recom1 has been invoked, not from inside its callback.
        requireView().findViewById<SwipeRefreshLayout>(R.id.srlRoot).isRefreshing = false
    }


    /**
     * Maps each itemType to a layout. Types 4 to 7 share item_home_recom_tui, and convert tells
     * them apart by setting a different title, icon, layout manager and nested adapter for each.
     */
    inner class Adapter(beans: ArrayList<HomeV3MultiItem>) :
        BaseMultiItemQuickAdapter<HomeV3MultiItem, BaseViewHolder>(beans) {
        init {
            addItemType(0, R.layout.item_home_recom_banner)
            addItemType(1, R.layout.item_home_recom_function)
            addItemType(2, R.layout.item_home_recom_recom)
            addItemType(3, R.layout.item_home_recom_game)
            addItemType(4, R.layout.item_home_recom_tui)
            addItemType(5, R.layout.item_home_recom_tui)
            addItemType(6, R.layout.item_home_recom_tui)
            addItemType(7, R.layout.item_home_recom_tui)
            addItemType(8, R.layout.item_home_recom_tui_gongneng)
        }

        @SuppressLint("SetTextI18n")
        override fun convert(holder: BaseViewHolder, item: HomeV3MultiItem) {
            when (holder.itemViewType) {
                0 -> {
                    // Binds the banner to the fragment lifecycle. It pages every 5000 ms with a 10
                    // dp page margin and a 10 dp reveal width, and it is filled with item.slide.
                    holder.getView<BannerViewPager<Slide>>(R.id.banner)
                        .setLifecycleRegistry(this@HomeRecomFragment.lifecycle)
                        .setOnPageClickListener(BannerPageClick(this, item))
                        .setAdapter(BannerAdapter(context))
                        .setInterval(5000)
                        .setPageMargin(requireActivity().dip(10))
                        .setRevealWidth(requireActivity().dip(10))
                        .setPageStyle(8)
                        .create(item.slide)
                }
                1 -> {
                    holder.getView<ConstraintLayout>(R.id.ll1)
                        .setOnClickListener(FunctionClick1(this))
                    holder.getView<ConstraintLayout>(R.id.ll2)
                        .setOnClickListener(FunctionClick2(this))
                    holder.getView<ConstraintLayout>(R.id.ll3)
                        .setOnClickListener(FunctionClick3(this))
                }
                2 -> {
                    val ivGameIcon = holder.getView<ImageView>(R.id.ivGameIcon)
                    val tvGameName = holder.getView<TextView>(R.id.tvGameName)
                    val tvGameType = holder.getView<TextView>(R.id.tvGameType)
                    val tvDetail = holder.getView<TextView>(R.id.tvDetail)
                    val bqV = holder.getView<RecyclerView>(R.id.bq)
                    // Types 2 and 3 read every field from tuijianOther, and both lay out the tag
                    // list horizontally through BqSoildAdapter.
                    ivGameIcon.loadImage(item.tuijianOther.icon)
                    tvGameName.text = item.tuijianOther.name
                    tvGameType.text = "${item.tuijianOther.point}  ${item.tuijianOther.type}"
                    bqV.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    bqV.adapter = BqSoildAdapter(R.layout.bq_item, item.tuijianOther.biaoqian)
                    holder.itemView.setOnClickListener(RecomItemClick1(this, item))
                }
                3 -> {
                    val ivGameIcon = holder.getView<ImageView>(R.id.ivGameIcon)
                    val ivTopBg = holder.getView<RoundedImageView>(R.id.ivTopBg)
                    val llDetail = holder.getView<ConstraintLayout>(R.id.cl1)
                    val tvGameName = holder.getView<TextView>(R.id.tvGameName)
                    val tvGameType = holder.getView<TextView>(R.id.tvGameType)
                    val tvTag = holder.getView<TextView>(R.id.tv1)
                    val tvDetail = holder.getView<TextView>(R.id.tvDetail)
                    val bqV = holder.getView<RecyclerView>(R.id.bq)
                    val rvGameList = holder.getView<RecyclerView>(R.id.rvList)
                    ivGameIcon.loadImage(item.tuijianOther.icon)
                    Log.e("convert: ", item.tuijianOther.image)
                    ivTopBg.loadImage(item.tuijianOther.image)
                    tvGameName.text = item.tuijianOther.name
                    tvTag.text = item.gameTop
                    tvGameType.text = "${item.tuijianOther.point}  ${item.tuijianOther.type}"
                    bqV.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    bqV.adapter = BqSoildAdapter(R.layout.bq_item, item.tuijianOther.biaoqian)
                    // The detail text, the card area and the top image each get their own click
                    // handler built from the same item.
                    tvDetail.setOnClickListener(DetailClick(this, item))
                    llDetail.setOnClickListener(CardClick(this, item))
                    ivTopBg.setOnClickListener(TopBgClick(this, item))

                    rvGameList.layoutManager =
                        GameListLayoutManager(this, requireContext())
                    rvGameList.adapter = GameListBorderAdapter(
                        R.layout.item_game_border,
                        item.games
                    )
                }
                4 -> {
                    holder.getView<ImageView>(R.id.v1)
                        .setImageResource(R.drawable.icon_home_title3)
                    holder.getView<TextView>(R.id.tv1)
                        .setText(getString(R.string.otherHotCategory))
                    // FlexboxLayoutManager with ROW and WRAP flows the category tags left to right
                    // and wraps them onto new lines when a line fills up.
                    holder.getView<RecyclerView>(R.id.rvList).run {
                        layoutManager = FlexboxLayoutManager(this@Adapter.context,FlexDirection.ROW,
                            FlexWrap.WRAP)
                        // The non-null assertion holds because initData adds a type 4 row only
                        // when fenlei is non-empty.
                        adapter = SortAdapter(R.layout.item_home_recom_sort_item, item.fenlei!!)
                    }
                }
                5 -> {
                    holder.getView<TextView>(R.id.tv1).text = "重磅推荐"
                    holder.getView<TextView>(R.id.tag).text = "不能错过的精品游戏"
                    holder.getView<ImageView>(R.id.v1)
                        .setImageResource(R.drawable.icon_home_title1)
                    val rvGameList = holder.getView<RecyclerView>(R.id.rvList)
                    holder.getView<ConstraintLayout>(R.id.content)
                        .setBackgroundResource(R.drawable.bg_zhongbang)
                    // The tint is cleared so the bg_zhongbang drawable shows in its own colours
                    // instead of taking the shared layout's tint.
                    holder.getView<ConstraintLayout>(R.id.content)
                        .backgroundTintList = null
                    rvGameList.layoutManager =
                        TuijianLayoutManager(this, context, 2)
                    // tuijian is non-null here because a type 5 row is added only when tuijian is
                    // non-empty.
                    rvGameList.adapter = TuijianAdapter(item.tuijian!!)
                }
                6 -> {
                    holder.getView<TextView>(R.id.tv1).text = "官方推荐"
                    holder.getView<ImageView>(R.id.v1)
                        .setImageResource(R.drawable.icon_home_title2)
                    val rvGameList = holder.getView<RecyclerView>(R.id.rvList)
                    rvGameList.layoutManager = GuanfangLayoutManager(
                        this,
                        requireContext()
                    )
                    rvGameList.adapter =
                        GuanfangAdapter(item.guanfangtuijian!!)
                }
                // Category rows take their title and icon from fenlei1. The safe calls leave the
                // title null and pass a null icon if a row has no category.
                7 -> {
                    holder.getView<TextView>(R.id.tv1).text = item.fenlei1?.name
                    holder.getView<ImageView>(R.id.v1)
                        .loadImage(item.fenlei1?.icon)
                    val rvGameList = holder.getView<RecyclerView>(R.id.rvList)
                    rvGameList.layoutManager = HomeChosenLayoutManager(
                        this, requireContext()
                    )
                    // The holder position at bind time is converted to a string and passed to
                    // HomeChosenAdapter, so it reflects where the row sat when it was bound.
                    Log.e("TAG", "convert: ${holder.position}", )
                    rvGameList.adapter =
                        HomeChosenAdapter(item.tuijian!!, holder.position.toString())
                }
                8 -> {
                    val rvGongneng = holder.getView<RecyclerView>(R.id.rvList)
                    val layoutManager = PagerGridLayoutManager(1, 5, RecyclerView.HORIZONTAL)
                    // Sizing is deferred with post so that rvGongneng.height has been measured.
                    // For example, on a 1080 px wide screen at density 3, dip(20) is 60, so width
                    // is 1020, page width is 918 and item width is 183. A 400 px tall list gives
                    // an item height of 200.
                    rvGongneng.post {
                        val width =
                            (context.resources.displayMetrics.widthPixels - requireActivity().dip(
                                20
                            ))
                        val mPageHeight = rvGongneng.height
                        val mPageWidth = (width * 0.9f).toInt()
                        Log.e("convert: ", width.toString())
                        val mItemHeight = (mPageHeight - 0) / 2
                        val mItemWidth = mPageWidth / 5
                        layoutManager.pageHeight = mPageHeight
                        layoutManager.pageWidth = mPageWidth
                        layoutManager.itemHeight = mItemHeight
                        layoutManager.itemWidth = mItemWidth
                        // Once the sizes have been pushed into this holder's layout manager, the
                        // row is kept out of recycling so another item type cannot reuse it.
                        holder.setIsRecyclable(false)
                    }
                    rvGongneng.layoutManager = layoutManager
                    // gongneng is non-null because a type 8 row is added only when gongneng is
                    // non-empty.
                    rvGongneng.adapter = GongNengAdapter(item.gongneng!!)
                }
            }

        }

    }

    inner class TuijianAdapter(beans: ArrayList<Game1>) :
        BaseQuickAdapter<Game1, BaseDataBindingHolder<IncludeTuiBinding>>(
            R.layout.include_tui,
            beans
        ) {
        override fun convert(holder: BaseDataBindingHolder<IncludeTuiBinding>, item: Game1) {

            // dataBinding is null-checked, so an item whose binding is missing is left unbound.
            // The same holds in GuanfangAdapter and GongNengAdapter.
            holder.dataBinding?.run {
                data = item
                root.setOnClickListener(TuijianItemClick(this@TuijianAdapter, item))
                // The tags scroll horizontally in a single line.
                rev.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                rev.adapter = BqSoildAdapter(R.layout.bq_item, item.biaoqian)
            }

        }

    }

    inner class GuanfangAdapter(beans: ArrayList<Guanfangtuijian>) :
        BaseQuickAdapter<Guanfangtuijian, BaseDataBindingHolder<ItemHomeRecomTui3Binding>>(
            R.layout.item_home_recom_tui3,
            beans
        ) {
        override fun convert(
            holder: BaseDataBindingHolder<ItemHomeRecomTui3Binding>,
            item: Guanfangtuijian
        ) {
            holder.dataBinding?.run {

                root.setOnClickListener(GuanfangItemClick(this@GuanfangAdapter, item))
                data = item
                // The point, type and size fields are joined into a single line, separated by
                // three spaces.
                tvType.text = "${item.point}   ${item.type}   ${item.size}"
                rb.setGrade(item.tuijianzhishu)
                // The grade control is disabled after its value is set, so the list item only
                // displays tuijianzhishu.
                rb.isEnabled = false
            }

        }

    }

    /**
     * Each category tag shows only its name, and a click hands the whole Fenlei item to SortClick.
     */
    inner class SortAdapter(i: Int, beans: ArrayList<Fenlei>) : BaseQuickAdapter<Fenlei, BaseViewHolder>(
        i,
        beans
    ) {
        override fun convert(holder: BaseViewHolder, item: Fenlei) {
            holder.setText(R.id.tv1, item.name)
            holder.itemView.setOnClickListener(SortClick(this@SortAdapter, item))
        }

    }

    inner class GongNengAdapter(beans: ArrayList<GongNeng>) :
        BaseQuickAdapter<GongNeng, BaseDataBindingHolder<ItemHomeRecomGongnengBinding>>(
            R.layout.item_home_recom_gongneng,
            beans
        ) {
        override fun convert(
            holder: BaseDataBindingHolder<ItemHomeRecomGongnengBinding>,
            item: GongNeng
        ) {
            // These grid holders are separate from the outer type 8 row holder, which convert
            // marks non-recyclable. Each grid holder is marked recyclable on every bind.
            holder.setIsRecyclable(true)
            holder.dataBinding?.run {
                data = item
            }
            holder.itemView.setOnClickListener(GongNengClick(this@GongNengAdapter, item))
        }

    }

}
