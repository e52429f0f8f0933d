/*
 * Binds each Game in the list to one row: it sets the data-binding variable, then fills a tip
 * line, a row of tag chips and a media area. The media area shows a looping video player when the
 * game has a video URL. Otherwise it shows the big image when there is a cover URL, or hides both
 * views when there is none. Rows are recycled, so every branch sets the visibility of each view it
 * depends on.
 */
package com.tellerel.core.adapters

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.beans.Game
import com.tellerel.core.R
import com.tellerel.core.databinding.FragSortRightItemJingxuanBinding
import com.tellerel.core.utils.SampleCoverVideo
import com.tellerel.core.utils.setVisibility
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer
import org.jetbrains.anko.dip
import org.jetbrains.anko.textColor

class SortChosenAdapter1(beans: MutableList<Game>) :
    BaseQuickAdapter<Game, BaseDataBindingHolder<FragSortRightItemJingxuanBinding>>(
        R.layout.frag_sort_right_item_jingxuan,
        beans
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<FragSortRightItemJingxuanBinding>,
        item: Game
    ) {
        holder.dataBinding?.data = item
        // Joins point, fenlei and size with spaces; for example, point 4.5, fenlei "RPG" and size
        // "20M" give "  4.5分   RPG   20M".
        holder.setText(R.id.tv_tip,"  ${item.point}分   ${item.fenlei}   ${item.size}")
        val linearLayout = holder.getView<LinearLayout>(R.id.bq)
        // Builds one chip per entry in biaoqian; a null or empty list hides the container instead.
        if (item.biaoqian.isNullOrEmpty().not()){
            linearLayout.setVisibility(true)
            // A recycled holder still holds the previous game's chips, so they are removed before
            // adding new ones.
            linearLayout.removeAllViews()
            // The check above ensures biaoqian is non-null here.
            for ((index,value) in item.biaoqian!!.withIndex()){
                val textView = TextView(context)
                // Padding goes through dip, so it scales with screen density.
                textView.setPadding(context.dip(4),context.dip(2),context.dip(4),context.dip(2))
                textView.gravity = Gravity.CENTER
                textView.textSize = 10f
                textView.text = value
                val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // Unlike the padding, this right margin is raw pixels and is not converted to dp.
                params.setMargins(0, 0, 10/* 设置右边距，单位为像素 */, 0)
                textView.layoutParams = params
                // Only the first three chips get distinct styles; from the fourth on, the first
                // style repeats, so five tags are styled bq1, bq2, bq3, bq1, bq1.
                when(index){
                    0 -> {
                        textView.background = context.resources.getDrawable(R.drawable.bq1)
                        textView.textColor = context.resources.getColor(R.color.bq1)
                    }
                    1 -> {
                        textView.background = context.resources.getDrawable(R.drawable.bq2)
                        textView.textColor = context.resources.getColor(R.color.bq2)
                    }
                    2 -> {
                        textView.background = context.resources.getDrawable(R.drawable.bq3)
                        textView.textColor = context.resources.getColor(R.color.bq3)
                    }
                    else ->{
                        textView.background = context.resources.getDrawable(R.drawable.bq1)
                        textView.textColor = context.resources.getColor(R.color.bq1)
                    }
                }
                linearLayout.addView(textView)
            }
        }else{
            linearLayout.setVisibility(false)
        }
        if(item.video_url.isNullOrEmpty().not()){
            // In the video case the big image is hidden and the player is shown.
            holder.setVisible(R.id.bigImg,false)
            holder.setVisible(R.id.videoPlayer,true)

            val videoPlayer = holder.getView<SampleCoverVideo>(R.id.videoPlayer)
            // The cover view is loaded only when there is a cover URL; without one the player gets
            // an empty cover, so a recycled player does not keep the cover of an earlier game.
            if (item.video_img.isNullOrEmpty().not()){
                val thumb = ImageView(videoPlayer.context)
                Glide.with(videoPlayer.context).load(item.video_img).apply(RequestOptions().transforms(CenterCrop(),
                    RoundedCorners(20))).into(thumb)
                videoPlayer.thumbImageView = thumb
            } else {
                videoPlayer.thumbImageView = ImageView(videoPlayer.context)
            }
            // Position and tag tell the player which row and which list it belongs to; the
            // position is refreshed on every bind because the holder may have moved.
            videoPlayer.playPosition = holder.layoutPosition
            videoPlayer.playTag = "SortChosenAdapter"
            videoPlayer.setNeedShowWifiTip(false)
            videoPlayer.isLooping = true
            // Controls hide 2000 ms after they are shown.
            videoPlayer.dismissControlTime = 2000
            videoPlayer.setIsTouchWiget(true)
            videoPlayer.isThumbPlay = true
            videoPlayer.backButton.visibility = View.GONE
            videoPlayer.getBackButton().setOnClickListener {
                GSYVideoManager.backFromWindowFull(videoPlayer.getContext());
            }
            videoPlayer.fullscreenButton.setOnClickListener {
                videoPlayer.backButton.visibility = View.VISIBLE
                videoPlayer.startWindowFullscreen(videoPlayer.getContext(), false, false)
            }
            // The start button toggles by state: a playing video pauses, a paused one resumes, and
            // any other state starts playback from scratch.
            videoPlayer.startButton.setOnClickListener {
                when (videoPlayer.currentState) {
                    GSYVideoPlayer.CURRENT_STATE_PLAYING -> {
                        videoPlayer.onVideoPause()
                    }
                    GSYVideoPlayer.CURRENT_STATE_PAUSE -> {
                        videoPlayer.onVideoResume(false)
                    }
                    else -> {
                        videoPlayer.startPlayLogic()
                    }
                }
            }
            // These flags lock fullscreen to landscape and turn on the fullscreen transition
            // animation; the player's own size is not used to choose the orientation.
            videoPlayer.isLockLand = true
            videoPlayer.isAutoFullWithSize = false
            videoPlayer.isShowFullAnimation = true
            videoPlayer.backButton.visibility = View.GONE
            videoPlayer.getFullscreenButton().setOnClickListener {
                //直接横屏
                videoPlayer.startWindowFullscreen(
                    videoPlayer.context,
                    true,
                    true
                )
            }
            // When playback is prepared while the player is in fullscreen, it is registered with
            // the manager as the last listener.
            videoPlayer.videoAllCallBack = object : GSYSampleCallBack() {
                override fun onPrepared(url: String?, vararg objects: Any) {
                    super.onPrepared(url, *objects)
                    videoPlayer.isIfCurrentIsFullscreen
                    videoPlayer.isIfCurrentIsFullscreen
                    if (videoPlayer.isIfCurrentIsFullscreen) {
                        GSYVideoManager.instance().setLastListener(videoPlayer)
                    }
                }

                override fun onEnterFullscreen(url: String?, vararg objects: Any) {
                    super.onEnterFullscreen(url, *objects)
                }

                override fun onQuitFullscreen(url: String?, vararg objects: Any) {
                    super.onQuitFullscreen(url, *objects)
                }

            }
            // The source is set only after all options and listeners above are in place, so the
            // first playback uses them.
            videoPlayer.setUp(item.video_url,true,"")
        }else{
            // Without a video, the player stays hidden; the big image is shown only when a cover
            // URL exists.
            if (item.video_img.isNullOrEmpty().not()){
                holder.setVisible(R.id.bigImg,true)
                holder.setVisible(R.id.videoPlayer,false)
            }else{
                holder.setVisible(R.id.bigImg,false)
                holder.setVisible(R.id.videoPlayer,false)
            }
        }

    }
}
