/*
 * Shows a list of comments in a fragment, and fetches them again each time the fragment resumes.
 * GameImpl.getPingLun hands the fetched list to initPinglun, which sets up a new PinglunAdapter on
 * rvList. For every row, the adapter's convert method styles the author name from the comment's
 * colour list. It then picks a video layout, an image grid or no media, and fills in the text,
 * rating, up to three replies and the like icon. Taps on the row's parts open
 * CommentDetailActivity for that comment, and GSYVideoManager is paused whenever the fragment
 * pauses.
 */
package com.tellerel.core.fragments.v3

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.atools.util.setHeight
import com.elvonex.core.beans.Pinglun
import com.elvonex.core.impls.GameImpl
import com.tellerel.core.R
import com.tellerel.core.activities.CommentDetailActivity
import com.tellerel.core.adapters.GameDetailBannerAdapter
import com.tellerel.core.databinding.ItemDynamicDiscussBinding
import com.tellerel.core.utils.TextViewExpandableAnimation
import com.tellerel.core.utils.setVisibility
import com.littlejerk.rvdivider.builder.XGridBuilder
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.shuyu.gsyvideoplayer.GSYVideoManager

import kotlinx.android.synthetic.main.fragment_comment.*

import org.jetbrains.anko.dip

class CommentFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_comment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * Data loads here rather than in onViewCreated, so coming back to the fragment fetches the
     * comments again and replaces the adapter.
     */
    override fun onResume() {
        super.onResume()
        initData()
    }

    /**
     * The list arrives through GameImpl's callback, and initPinglun builds the whole list from it,
     * so each call throws away the previous adapter.
     */
    fun initData(){
        GameImpl.getPingLun {
            initPinglun(it)
        }
    }
    /**
     * The list may be null; it is passed straight to the adapter, and the empty view is what shows
     * when there are no rows.
     */
    private fun initPinglun(lb:ArrayList<Pinglun>?) {
        rvList.layoutManager= LinearLayoutManager(context)
        // The click listener looks up the comment by position in lb, the same list the adapter
        // shows.
        val sectionAdapter = PinglunAdapter(lb)
        sectionAdapter.setOnItemClickListener { adapter, view, position ->
            CommentDetailActivity.start(requireContext(), lb?.get(position))
        }
        sectionAdapter.setEmptyView(R.layout.empty)
        rvList.adapter = sectionAdapter
        // The inflated empty layout gets the "暂无评论" label in its tv1 view, then replaces the plain
        // layout-id empty view set above.
        val emptyView =
            LayoutInflater.from(context).inflate(R.layout.empty, null)
        emptyView.findViewById<TextView>(R.id.tv1).text = "暂无评论"
        sectionAdapter.setEmptyView(emptyView);
        sectionAdapter.setOnItemClickListener { _, _, _ -> }
    }

    /**
     * Binds a single comment row: its name styling, a media area in the row's rvList, the
     * expandable content, the star rating, a reply preview in rvPingLun and the like icon.
     */
    inner class PinglunAdapter(var lb:ArrayList<Pinglun>?) :
        BaseQuickAdapter<Pinglun, BaseDataBindingHolder<ItemDynamicDiscussBinding>>(
            R.layout.item_dynamic_discuss,
            lb
        ) {
        override fun convert(holder: BaseDataBindingHolder<ItemDynamicDiscussBinding>, item: Pinglun) {
            holder.dataBinding?.run {
                // A null or empty colour list leaves the name in its default single colour with
                // multi-colour mode off.
                if (item.color == null || item.color!!.isEmpty()) {
                    tvName.textSize = 14f
                    tvName.setHasColors(false, null)
                    tvName.text = item.user_name
                } else if (item.color!!.size == 1) {
                    tvName.textSize = 14f
                    tvName.text = item.user_name
                    tvName.setHasColors(false, null)
                    tvName.setTextColor(Color.parseColor(item.color!![0]))
                } else {
                    val colors = IntArray(item.color!!.size)
                    item.color?.forEachIndexed { index, s ->
                        colors[index] = Color.parseColor(s)
                    }
                    tvName.textSize = 14f
                    tvName.setTextColor(Color.parseColor(item.color!![0]))
                    tvName.text = item.user_name
                    tvName.setHasColors(true, colors)
                }
                // A video takes priority over images; its media area is fixed at 160dp tall no
                // matter how many images there are.
                if (!item.video.isNullOrEmpty()) {
                    rvList.setHeight(requireActivity().dip(160))
                    // A grid with one column that cannot scroll, so the media area never scrolls
                    // inside the comment list.
                    val videoLayoutManager = object : GridLayoutManager(context, 1) {
                        override fun canScrollHorizontally(): Boolean {
                            return false
                        }

                        override fun canScrollVertically(): Boolean {
                            return false
                        }
                    }
                    rvList.setVisibility(true)
                    var imagesArray = arrayListOf<String>()
                    // With no images, a single empty string is added so the banner adapter still
                    // has one entry to show next to the video.
                    if (item.images != null && item.images!!.size != 0) {
                        imagesArray = item.images!!
                    } else {
                        imagesArray.add("")
                    }

                    val itemSpace: XGridBuilder =
                        XGridBuilder(requireContext()).setSpacing(3f).setColor(Color.BLUE)
                            .setHLineColor(Color.WHITE).setVLineColor(Color.WHITE)
                            .setIncludeEdge(false).setVerticalIncludeEdge(true)
                    rvList.layoutManager = videoLayoutManager
                    // Both media branches use the same spacing, so a recycled row keeps the one
                    // decoration it already has instead of collecting another on each bind.
                    if (rvList.itemDecorationCount == 0) rvList.addItemDecoration(itemSpace.build())
                    // Unlike the image branch, no fourth argument is passed here, so the adapter's
                    // default for that parameter applies.
                    val adapter = GameDetailBannerAdapter(
                        R.layout.game_detail_banner_item1, imagesArray, item.video
                    )
                    rvList.adapter = adapter
                    // Positions past the end of the adapter's data are ignored. A tap on ivImage
                    // opens a full-screen preview of all entries, each wrapped as a LocalMedia
                    // with mime type image/jpeg, starting at the tapped one.
                    adapter.setOnItemClickListener { baseQuickAdapter, view, position ->
                        if (position >= (baseQuickAdapter as GameDetailBannerAdapter).data.size) {
                            return@setOnItemClickListener
                        }
                        when (view.id) {
                            R.id.ivImage -> {
                                val data = baseQuickAdapter!!.data
                                PictureSelector.create(requireActivity())
                                    .themeStyle(R.style.picture_default_style)
                                    .isNotPreviewDownload(true)
                                    .openExternalPreview(position, data.map { LocalMedia().apply { path = it; mimeType = "image/jpeg" } })
                            }
                        }
                    }
                } else if (item.images != null && item.images!!.isNotEmpty() && item.images!![0] != "http:" && item.images!![0] != "") {
                    // Images are shown only when the first entry is neither empty nor exactly
                    // "http:"; other rows with images fall through to the branch that hides the
                    // media area.
                    Log.e("TAG", "convert: 1112222images")
                    val gridLayoutManager =
                        object : GridLayoutManager(context, 6) {
                            override fun canScrollHorizontally(): Boolean {
                                return false
                            }

                            override fun canScrollVertically(): Boolean {
                                return false
                            }
                        }
                    // one image fills the row, two share it, otherwise three per row
                    gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            return when (item.images?.size) {
                                1 -> 6
                                2 -> 3
                                else -> 2
                            }
                        }
                    }
                    rvList.setVisibility(true)
                    rvList.layoutManager = gridLayoutManager
                    val itemSpace: XGridBuilder =
                        XGridBuilder(requireContext()).setSpacing(3f).setColor(Color.BLUE)
                            .setHLineColor(Color.WHITE).setVLineColor(Color.WHITE)
                            .setIncludeEdge(false).setVerticalIncludeEdge(true)
                    if (rvList.itemDecorationCount == 0) rvList.addItemDecoration(itemSpace.build())
                    val imagesArray: ArrayList<String> = item.images!!
                    val adapter = GameDetailBannerAdapter(
                        R.layout.game_detail_banner_item1,
                        imagesArray,
                        item.video,
                        false
                    )
                    rvList.adapter = adapter
                    // The height is set to fit the grid: 125dp for one image, 95dp for two,
                    // otherwise 95dp per row of three.
                    if (item.images != null && item.images!!.size == 1) {
                        rvList.setHeight(requireActivity().dip(125))
                    } else if (item.images != null && item.images!!.size == 2) {
                        rvList.setHeight(requireActivity().dip(95))
                    } else {
                        // Rows are counted by rounding up: 6 images give 6 % 3 == 0, so 2 rows and
                        // 190dp; 7 images give 7 / 3 + 1 = 3 rows and 285dp.
                        if (item.images!!.size % 3 == 0) {
                            rvList.setHeight((requireActivity().dip(95) * (item.images!!.size / 3)))
                        } else {
                            rvList.setHeight(requireActivity().dip(95) * (item.images!!.size / 3 + 1))
                        }
                    }
                    adapter.setOnItemClickListener { baseQuickAdapter, view, position ->
                        if (position >= (baseQuickAdapter as GameDetailBannerAdapter).data.size) {
                            return@setOnItemClickListener
                        }
                        when (view.id) {
                            R.id.ivImage -> {
                                val data = baseQuickAdapter!!.data
                                PictureSelector.create(requireActivity())
                                    .themeStyle(R.style.picture_default_style)
                                    .isNotPreviewDownload(true)
                                    .openExternalPreview(position, data.map { LocalMedia().apply { path = it; mimeType = "image/jpeg" } })
                            }
                        }
                    }
                } else {
                    // Rows with no video and no usable images hide the media area, so a recycled
                    // row does not show the media of an earlier comment.
                    rvList.setVisibility(false)
                }
                setData(item)
                // The text is set, then resetState(true) is called, so a recycled row does not
                // keep the expanded or collapsed state it had for another comment.
                holder.getView<TextViewExpandableAnimation>(R.id.tvContent).text=item.content
                holder.getView<TextViewExpandableAnimation>(R.id.tvContent).resetState(true)
                // The rating is set only when point is present, and it must parse as a float;
                // otherwise toFloat throws NumberFormatException.
                if (!item.point.isNullOrEmpty()){
                    rbStar.rating=item.point!!.toFloat()
                }
                // The reply list cannot scroll vertically, so it grows with its three or fewer
                // rows inside the comment row instead of scrolling on its own.
                val replyLayoutManager = object : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
                cilckView.setOnClickListener {
                    CommentDetailActivity.start(context, item)
                }
                rvPingLun.setLayoutManager(replyLayoutManager)
                // The row shows the first three replies from a copy, so item.son_list keeps them all
                // for CommentDetailActivity and for later rebinds of this row.
                if (item.son_list != null && item.son_list!!.size > 3) {
                    // The "all replies" link shows only when there are more replies than the three
                    // shown in the preview.
                    tvPingLunAll.setVisibility(true)
                } else {
                    tvPingLunAll.setVisibility(false)
                }
                if (item.son_list==null){
                    rvPingLun.setVisibility(false)
                }else{
                    rvPingLun.setVisibility(true)
                }
                // The preview adapter also gets the comment's user name, id and the comment
                // itself; tapping any reply opens the full comment rather than that one reply.
                val pinglunAdapter = GameDetailPinglunAdapter(
                    ArrayList(item.son_list.take(3)),
                    item.user_name, item.id, item
                )
                rvPingLun.setAdapter(pinglunAdapter)
                pinglunAdapter.setOnItemClickListener { _, _, _ ->
                    CommentDetailActivity.start(context, item)
                }
                // Taps on the reply button, the "all replies" link and the like button all open
                // CommentDetailActivity for this comment; none of them change the comment here.
                tvPinglun.setOnClickListener {
                    CommentDetailActivity.start(context, item)
                }
                tvPingLunAll.setOnClickListener {
                    CommentDetailActivity.start(context, item)

                }
                // mutate() gives this row's icon its own tint instead of the state shared by every
                // ic_zan drawable.
                val zanIcon = resources.getDrawable(R.drawable.ic_zan).mutate()
                // An is_zan value of "1" tints the icon with colorPrimaryDark; any other value,
                // null included, tints it black.
                if (item.is_zan == "1") {
                    zanIcon.setTint(resources.getColor(R.color.colorPrimaryDark))
                    tvDianzan.setCompoundDrawablesWithIntrinsicBounds(
                        zanIcon,
                        null,
                        null,
                        null
                    );
                } else {
                    zanIcon.setTint(Color.BLACK)
                    tvDianzan.setCompoundDrawablesWithIntrinsicBounds(
                        zanIcon,
                        null,
                        null,
                        null
                    );
                }
                tvDianzan.setOnClickListener {
                    CommentDetailActivity.start(context, item)
                }


            }
        }

    }

    /**
     * Called from onViewCreated before any data is loaded; all view setup happens when initPinglun
     * runs.
     */
    fun initView() {

    }

    /**
     * Pauses video playback through GSYVideoManager when the fragment is paused.
     */
    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
    }
}
