/*
 * Builds a game's detail page: an image banner with an optional video header, an expandable
 * summary, a horizontal list of similar games, a benefits text, a news list and up to two
 * comments. onCreateView stores the host activity in context. onViewCreated wires the comment
 * link, hands this fragment to GameImpl as its ResultListener and requests the news list. success
 * then fills the banner, summary, similar games and benefits from the GameBottomDetail it
 * receives. Comments reload on every onResume and are drawn by the inner PinglunAdapter, while the
 * shared GSYVideoManager player is paused on onPause and whenever the banner scrolls out of view.
 */
package com.tellerel.core.fragments.v3

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.atools.util.setHeight
import com.elvonex.core.beans.GameBottomDetail
import com.elvonex.core.beans.GameNews
import com.elvonex.core.beans.Pinglun
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.GlobalKeys
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.impls.GameImpl
import com.elvonex.core.listeners.ResultListener
import com.elvonex.core.requests.GameRequest
import com.tellerel.core.R
import com.tellerel.core.activities.BrowserActivity
import com.tellerel.core.activities.CommentDetailActivity
import com.tellerel.core.activities.GameDetailActivity1
import com.tellerel.core.adapters.GameDetailBannerAdapter
import com.tellerel.core.adapters.GameDetailBannerAdapter1
import com.tellerel.core.adapters.GameDetailLikeAdapter
import com.tellerel.core.databinding.HeaderVideoBinding
import com.tellerel.core.databinding.ItemGameDetailNewsBinding
import com.tellerel.core.databinding.ItemDynamicDiscussBinding
import com.tellerel.core.fragments.BaseFragment
import com.tellerel.core.utils.TextViewExpandableAnimation
import com.tellerel.core.utils.ViewUtils
import com.tellerel.core.utils.internalStartActivity
import com.tellerel.core.utils.reviewImages
import com.tellerel.core.utils.setConfig
import com.tellerel.core.utils.setVisibility
import com.tellerel.core.utils.startGameDetailActivity
import com.littlejerk.rvdivider.builder.XGridBuilder
import com.shuyu.gsyvideoplayer.GSYVideoManager
import org.jetbrains.anko.dip
import org.jetbrains.anko.startActivity

/**
 * Implements ResultListener so GameImpl can return the detail result through success or an error
 * message through error.
 */
class GameDetailFragment:BaseFragment(), ResultListener {
    /**
     * Set only in onCreateView, so any code that reads it before then throws
     * UninitializedPropertyAccessException. Inside this class it takes the place of the Fragment's
     * own context property.
     */
    private lateinit var context: Activity

    /**
     * bean is cast straight to GameBottomDetail. Any other result type sent to this listener
     * throws ClassCastException.
     */
    override fun success(bean: Any) {
        val game=bean as GameBottomDetail
        initBanner(game.imgs)
        initSummary(game.content)
        initLike(game.cnlike)
        // With no benefits text the weal image is shown in place of tvFuli, and with text the two
        // swap, so exactly one of the pair is visible after each result.
        if (game.fuli.isNullOrEmpty()){
            requireView().findViewById<TextView>(R.id.tvFuli).visibility= View.GONE


            requireView().findViewById<ImageView>(R.id.weal).visibility= View.VISIBLE
        }else{


            requireView().findViewById<TextView>(R.id.tvFuli).visibility= View.VISIBLE
            // HTML rendering folds raw line breaks into spaces, so each carriage return becomes
            // <br> before Html.fromHtml. For example "a\r\nb" becomes "a<br>\nb", which renders as
            // two lines.
            val html=game.fuli.replace("\r","<br>")
            requireView().findViewById<TextView>(R.id.tvFuli).text=Html.fromHtml(html)

            requireView().findViewById<ImageView>(R.id.weal).visibility= View.GONE

        }
    }

    override fun error(error: String) {
        // Uses requireActivity, so an error that arrives after the fragment is detached throws
        // IllegalStateException instead of showing a toast.
        Toast.makeText(requireActivity(),error,Toast.LENGTH_SHORT).show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val layout = inflater.inflate(R.layout.fragment_game_detail, container, false)

        context = requireActivity()
        return layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both calls use requireView, which only works once onCreateView has returned a view, so
        // they run here and not in onCreateView.
        initView()
        initTab()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the comment list is fetched again each time the user comes back
        // to this page.
        loadPinglun()
    }


    private fun initTab() {
        // Starts the detail request with this fragment as the listener, and success expects the
        // result to be a GameBottomDetail.
        GameImpl.gameDetailTab1(this)
        // The more button opens BrowserActivity, passing the title and link as extras built from
        // key and value pairs.
        requireView().findViewById<TextView>(R.id.tvMore).setOnClickListener { requireActivity().internalStartActivity(
            BrowserActivity::class.java,
            *arrayOf(
                GlobalKeys.TITLE to "咨询中心", GlobalKeys.LINK to "http://www.gamenews.example/?ct=app&ac=news&h5=1"
            )
        ) }
        // The news for the game id held in MMKVConsts.gid arrives in the callback, which sets a
        // fresh adapter on rvNews each time it runs.
        GameRequest.getGameNews(MMKVConsts.gid) { news ->
            requireView().findViewById<RecyclerView>(R.id.rvNews).adapter = object :
                BaseQuickAdapter<GameNews, BaseDataBindingHolder<ItemGameDetailNewsBinding>>(R.layout.item_game_detail_news, news) {
                override fun convert(holder: BaseDataBindingHolder<ItemGameDetailNewsBinding>, item: GameNews) {
                    // Data binding fills the row from the GameNews item, and the row's link is
                    // NEWS_XQ followed by the item id.
                    holder.dataBinding?.data = item
                    // Opens the article as the news tab does.
                    holder.itemView.setOnClickListener {
                        requireActivity().startActivity<BrowserActivity>(
                            GlobalKeys.TITLE to item.title,
                            GlobalKeys.LINK to GlobalConsts.NEWS_XQ + item.id
                        )
                    }
                }
            }
        }
    }

    private fun loadPinglun() {
        // The link is hidden first, so after each reload it shows only when the newest result
        // holds more than two comments.
        requireView().findViewById<TextView>(R.id.tvPingLunAll).setVisibility(false)
        GameImpl.getPingLun {
            if (it!=null){
                // Only two comments are shown here, so more than two makes the link to the full
                // list worth showing.
                if (it.size>2){
                    requireView().findViewById<TextView>(R.id.tvPingLunAll).setVisibility(true)
                }
            }
            // Called for a null result too, and then the adapter gets no data and shows its empty
            // view.
            initPinglun(it)
        }
    }

    private fun initView() {

        // Switches the host activity to tab 1. The cast means the host must be a
        // GameDetailActivity1, or a tap throws ClassCastException.
        requireView().findViewById<TextView>(R.id.tvPingLunAll).setOnClickListener {
            (context as GameDetailActivity1).checkTab(1)
        }



    }



    private fun initLike(likes: ArrayList<GameBottomDetail.Cnlike>?) {
        // With a null or empty list the RecyclerView gets no layout manager or adapter and keeps
        // whatever the layout gives it.
        if (likes.isNullOrEmpty()){
            return
        }
        // A horizontal strip that cannot scroll vertically, so vertical drags go to the outer
        // page.
        requireView().findViewById<RecyclerView>(R.id.like)
            .layoutManager=object : LinearLayoutManager(context,RecyclerView.HORIZONTAL,false){
            override fun canScrollVertically(): Boolean {
                return false
            }

            override fun canScrollHorizontally(): Boolean {
                return true
            }

        }
        val adapter = GameDetailLikeAdapter(R.layout.game_detail_like_item, likes)

        requireView().findViewById<RecyclerView>(R.id.like).adapter = adapter

        // The position indexes likes directly. There is no header on this adapter, so positions
        // match list indices.
        adapter.setOnItemClickListener { adapter, view, position ->
            startGameDetailActivity(context,likes[position].id.toString())
        }


    }

    private fun initPinglun(lb: ArrayList<Pinglun>?) {
        // Both scroll directions are off, so the list sizes to its rows and the outer
        // NestedScrollView does all the scrolling.
        requireView().findViewById<RecyclerView>(R.id.pinglun).layoutManager=object : LinearLayoutManager(context){
            override fun canScrollVertically(): Boolean {
                return false
            }

            override fun canScrollHorizontally(): Boolean {
                return false
            }

        }
        // Trims the caller's list in place to its first two entries. take copies them before clear
        // empties the list, so the order of these steps matters. For example, five comments leave
        // the list holding the first two.
        if (lb!=null){
            if (lb.size>2){
                val newList = lb.take(2)
                lb.clear()
                lb.addAll(newList)
            }
        }
        // The adapter is built on the same list object, so it sees the trimmed contents.
        val adapter = PinglunAdapter(lb)
        // Opens CommentDetailActivity for the comment at the tapped position in the trimmed list.
        adapter.setOnItemClickListener { adapter, view, position ->
            CommentDetailActivity.start(context,lb?.get(position))
        }
        requireView().findViewById<RecyclerView>(R.id.pinglun).adapter = adapter

        // Inflated with no parent, and the adapter shows it when it has no rows, including when it
        // was given a null list.
        val empty= LayoutInflater.from(context).inflate(R.layout.empty,null)
        empty.findViewById<TextView>(R.id.tv1).text="暂无评论"
        adapter.setEmptyView(empty)
        adapter.setOnItemClickListener { _, _, _ -> }
    }

    private fun initSummary(content: String?) {



        requireView().findViewById<TextViewExpandableAnimation>(R.id.summary)
            .text=content
        requireView().findViewById<TextViewExpandableAnimation>(R.id.summary)
            .resetState(true)



    }


    /**
     * Returns whether any part of the view is visible, using View.getLocalVisibleRect, which also
     * rewrites rect. As a side effect it stores the view's window y position in its tag.
     */
    private fun getLocalVisibleRect(context: Context, view: View, offsetY:Int): Boolean {
        val point = Point()
        (context as Activity).windowManager.defaultDisplay.getSize(point)
        val rect = Rect(0, 0, point.x, point.y)

        // location[1] gets the offset added first, but getLocationInWindow then overwrites both
        // slots. So the tag stores the raw window y, and offsetY has no effect on the stored value.
        val location = IntArray(2)
        location[1]+= ViewUtils.getPx(context,offsetY)
        view.getLocationInWindow(location)
        view.tag= location[1]
        return view.getLocalVisibleRect(rect)
    }

    private fun initBanner(images: GameBottomDetail.Imgs) {
        // Each scroll of the page checks the banner, and once it is fully out of view a playing
        // video is paused. Calling initBanner again replaces this listener and does not add a
        // second one.
        requireView().findViewById<NestedScrollView>(R.id.gameNsv)?.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (!getLocalVisibleRect(
                    requireContext(),
                    requireView().findViewById(R.id.banner),
                    1120
                )
            ){
                if (GSYVideoManager.instance().isPlaying){
                    GSYVideoManager.onPause()
                }
            }
        })
        // Horizontal only, so a vertical swipe on the banner scrolls the page.
        val linearLayoutManager = object : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        // ArrayList.clone makes a shallow copy, so changes the adapter makes to its list leave
        // images.imgs untouched. The click handler below reads images.imgs.
        val clone=images.imgs.clone() as ArrayList<String>

        requireView().findViewById<RecyclerView>(R.id.banner).layoutManager = linearLayoutManager
        val adapter = GameDetailBannerAdapter1(clone)
        requireView().findViewById<RecyclerView>(R.id.banner).adapter = adapter

        // A non-empty video URL adds the video player as the banner's header. Existing headers are
        // removed first, so a repeat call leaves a single header.
        if (images.video.video_url.isNotEmpty()){
            adapter.removeAllHeaderView()
            val headerVideoBinding = HeaderVideoBinding.inflate(layoutInflater)
            headerVideoBinding.scv.setConfig(images.video.video_url,images.video.video_pic)
            adapter.addHeaderView(headerVideoBinding.root)
        }



        // Opens the image viewer on the original image list at the tapped position.
        adapter.setOnItemClickListener { adapter, view, position ->
            reviewImages(images.imgs, position)
        }


    }

    override fun onPause() {
        super.onPause()
        // Pauses the shared GSYVideoManager player whenever the fragment pauses, whatever is
        // playing in it.
        GSYVideoManager.onPause()
        Log.e("TAG", "onPause: ")
    }


    /**
     * An inner class, so each bind can use the fragment's context, resources, requireActivity and
     * startActivity.
     */
    inner class PinglunAdapter(var lb: ArrayList<Pinglun>?) :
            BaseQuickAdapter<Pinglun, BaseDataBindingHolder<ItemDynamicDiscussBinding>>(R.layout.item_dynamic_discuss, lb) {
        override fun convert(holder: BaseDataBindingHolder<ItemDynamicDiscussBinding>, item: Pinglun) {
            holder.dataBinding?.let { binding->
                if (item.color.isNullOrEmpty()) {
                    binding.tvName.textSize = 14f
                    binding.tvName.setHasColors(false, null)
                    binding.tvName.text = item.user_name
                } else {
                    if (item.color.size==1){
                        binding.tvName.textSize = 14f
                        binding.tvName.text = item.user_name
                        binding.tvName.setHasColors(false, null)
                        binding.tvName.setTextColor(Color.parseColor(item.color[0]))
                    }else{
                        // For example, two color strings give a two-slot IntArray filled in list
                        // order.
                        val colorInts = IntArray(item.color!!.size)
                        item.color?.forEachIndexed { index, s ->
                            colorInts[index] = Color.parseColor(s)
                        }
                        binding.tvName.textSize = 14f
                        binding.tvName.setTextColor(Color.parseColor(item.color[0]))
                        binding.tvName.text = item.user_name
                        binding.tvName.setHasColors(true, colorInts)
                    }

                }


                // A comment with no video shows an image grid, and one with a video shows a single
                // 160dp cell.
                if (item.video.isNullOrEmpty()) {
                    if (item.images.isNullOrEmpty()) {
                        binding.rvList.setVisibility(false)
                    } else {
                        // If the first image entry is empty or equals the bare scheme prefix
                        // "http:", the grid is hidden even when more entries follow.
                        if (item.images!![0].isNotEmpty()&&item.images!![0]!="http:"){
                            // Six spans: position 0 takes all six and gets a row of its own, and
                            // every later image takes two, so three fit in each row. The height
                            // rule below counts rows this way.
                            val layoutManager = object : GridLayoutManager(context, 6) {
                                override fun canScrollVertically(): Boolean {
                                    return false
                                }
                            }.apply {
                                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                                    override fun getSpanSize(position: Int): Int {

                                        return if (position == 0) {
                                            6
                                        } else {
                                            2

                                        }

                                    }
                                }
                            }


                            binding.rvList.setVisibility(true)
                            binding.rvList.layoutManager = layoutManager
                            val adapter = GameDetailBannerAdapter(R.layout.game_detail_banner_item1, item.images!!, item.video, false)
                            binding.rvList.adapter = adapter
                            // Height works out like this: 1 image gives 125dp; with more, the first
                            // image takes a row of its own and the rest 95dp per started row of
                            // three. For example, 2 images give 95 * 2 = 190dp, 5 give 285dp.
                            if (item.images!!.size==1){
                                binding.rvList.setHeight(requireActivity().dip(125))
                            }else{
                                binding.rvList.setHeight(if (item.images!!.size==2){
                                    requireActivity().dip(95) * 2
                                }else{
                                    // the first image's row, then a row per three more, the last one started
                                    if (item.images!!.size%3==0){
                                        // Worked cases: 3 images give 3 / 3 + 1 = 2 rows, which is
                                        // 190dp, and 6 give 3 rows, which is 285dp.
                                        requireActivity().dip(95) * (item.images!!.size / 3 + 1)
                                    }else{
                                        // Worked cases: 4 images give (4 + 1) / 3 + 1 = 2 rows,
                                        // which is 190dp, and 7 give 8 / 3 + 1 = 3 rows, which is
                                        // 285dp.
                                        requireActivity().dip(95) * ((item.images!!.size + 1) / 3 + 1)
                                    }

                                })
                            }

                            // Opens the image viewer on this comment's images at the tapped
                            // position.
                            adapter.setOnItemClickListener { adapter, view, position ->

                                reviewImages(item.images!!, position)
                            }
                        }else{
                            binding.rvList.setVisibility(false)
                        }


                    }

                } else {
                    // The video case uses a fixed 160dp height and one column, whatever the number
                    // of images.
                    binding.rvList.setHeight(requireActivity().dip(160))
                    val layoutManager = object : GridLayoutManager(context, 1) {
                        override fun canScrollVertically(): Boolean {
                            return false
                        }
                    }
                    binding.rvList.setVisibility(true)
                    binding.rvList.layoutManager = layoutManager

                    // With no images the list holds one placeholder entry, so the adapter still
                    // has a single row for the video.
                    var list= arrayListOf<String>()
                    if (item.images.isNullOrEmpty()){
                        list.add("")
                    }else{
                        // Refers to the comment's own image list and does not copy it.
                        list = item.images!!
                    }

                    val adapter =GameDetailBannerAdapter(R.layout.game_detail_banner_item1,list, item.video)
                    binding.rvList.adapter = adapter




                    // A tap on the placeholder row does nothing, because the viewer opens only
                    // when the comment has real images.
                    adapter.setOnItemClickListener { adapter, view, position ->

                        if (!item.images.isNullOrEmpty()){
                            reviewImages(item.images ?: arrayListOf(), position)
                        }

                    }

                }

                binding.data = item

                // String.toFloat throws NumberFormatException if point is not numeric, so a bad
                // value fails the bind.
                if (!item.point.isNullOrEmpty()) {
                    binding.rbStar.rating = item.point.toFloat()
                }

                // Replies are laid out at full height with no scrolling of their own, like the
                // outer comment list.
                val pinglunLM = object : LinearLayoutManager(context, RecyclerView.VERTICAL, false) {

                    override fun canScrollHorizontally(): Boolean {
                        return false
                    }

                    override fun canScrollVertically(): Boolean {
                        return false
                    }

                }

                binding.rvPingLun.layoutManager = pinglunLM

                // The row shows the first three replies from a copy, so item.son_list keeps them all.
                // The "all" link appears only when there are more than three.
                if (item.son_list != null && item.son_list.size > 3) {
                    binding.tvPingLunAll.setVisibility(true)
                } else {
                    binding.tvPingLunAll.setVisibility(false)
                }



                // A builder is made on every bind but is built only when the grid has no
                // decoration yet.
                val xGridBuilder = XGridBuilder(requireContext())
                        .setSpacing(3f)
                        .setColor(Color.BLUE)
                        .setHLineColor(Color.WHITE)
                        .setVLineColor(Color.WHITE)
                        .setIncludeEdge(false)
                        .setVerticalIncludeEdge(true)

                // The decoration is added once, so a recycled holder keeps one whatever it shows.
                if (binding.rvList.itemDecorationCount == 0) binding.rvList.addItemDecoration(xGridBuilder.build())

                val tvContent = holder.getView<TextViewExpandableAnimation>(R.id.tvContent)
                tvContent.text = item.content
                tvContent.resetState(true)

                // take(3) wrapped in a new ArrayList gives the reply adapter its own list of at
                // most three replies.
                val pinglunAdapter = GameDetailPinglunAdapter(ArrayList(item.son_list.take(3)), item.user_name, item.id,item)
                binding.rvPingLun.adapter = pinglunAdapter
                pinglunAdapter.setOnItemClickListener { adapter, view, position ->
                    val intent=Intent(context,CommentDetailActivity::class.java)
                    // The position indexes the first three replies, which son_list starts with.
                    intent.putExtra(GlobalKeys.COMMENT,item.son_list[position])
                    intent.putExtra(GlobalKeys.COMMENT2,item)
                    startActivity(intent)
                }
                // Tapping the reply list as a whole, the comment button or the click area opens
                // the full comment. Only a tap on a single reply also sends the parent comment as
                // COMMENT2.
                binding.rvPingLun.setOnClickListener {
                    val intent=Intent(context,CommentDetailActivity::class.java)
                    intent.putExtra(GlobalKeys.COMMENT,item)
                    startActivity(intent)
                }
                binding.tvPinglun.setOnClickListener {
                    val intent=Intent(context,CommentDetailActivity::class.java)
                    intent.putExtra(GlobalKeys.COMMENT,item)
                    startActivity(intent)
                }
                binding.cilckView.setOnClickListener {
                    val intent=Intent(context,CommentDetailActivity::class.java)
                    intent.putExtra(GlobalKeys.COMMENT,item)
                    startActivity(intent)
                }
                // Only a null reply list hides the replies view. An empty list leaves it visible
                // with no rows.
                if (item.son_list == null) {
                    binding.rvPingLun.setVisibility(false)
                } else {
                    binding.rvPingLun.setVisibility(true)

                }


                binding.tvPingLunAll.setOnClickListener {

                    val intent=Intent(context,CommentDetailActivity::class.java)
                    intent.putExtra(GlobalKeys.COMMENT,item)
                    startActivity(intent)
                }

                // A fresh drawable, mutated so its tint is its own, is tinted for each bind. A liked
                // comment ("1") uses colorPrimaryDark, and anything else is black.
                val zan = resources.getDrawable(R.drawable.ic_zan).mutate()
                // is_zan equal to "1" marks a liked comment. The tinted icon goes at the start of
                // the like text in both branches.
                if (item.is_zan == "1") {
                    zan.setTint(resources.getColor(R.color.colorPrimaryDark))
                    binding.tvDianzan.setCompoundDrawablesWithIntrinsicBounds(zan, null, null, null)


                } else {
                    zan.setTint(Color.BLACK)
                    binding.tvDianzan.setCompoundDrawablesWithIntrinsicBounds(zan, null, null, null)
                }

                // Tapping the like text passes the view and the comment to pinglunZan.
                binding.tvDianzan.setOnClickListener {
                    pinglunZan(binding.tvDianzan, item)
                }
            }

        }


    }


}
