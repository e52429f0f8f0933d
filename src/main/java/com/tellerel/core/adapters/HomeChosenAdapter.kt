/*
 * Binds each Game1 into a home-list row: data binding, a tap that opens the detail screen, a
 * rating/type/size line, a tag list, a discount badge and a media area. The media area is the
 * binding's video view, and it is made visible only in the first row. Inside it, a row shows
 * either a static cover image or an inline SampleCoverVideo player. A row with a video URL
 * configures its player on every bind (cover, looping, fullscreen and play/pause buttons) and ends
 * with setUp on that URL. Every player gets the same mPlayTag and its own row position, so
 * GSYVideoManager can tell the rows apart.
 */
package com.tellerel.core.adapters

import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.beans.Game1
import com.tellerel.core.R
import com.tellerel.core.activities.GameDetailActivity1
import com.tellerel.core.databinding.HomeItemJingxuanBinding
import com.tellerel.core.utils.SampleCoverVideo
import com.tellerel.core.utils.setVisibility
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer

/**
 * mPlayTag is mutable and is read on each bind, so a new value reaches only the rows bound after
 * the change.
 */
class HomeChosenAdapter(beans: MutableList<Game1>,var mPlayTag:String) :
    BaseQuickAdapter<Game1, BaseDataBindingHolder<HomeItemJingxuanBinding>>(
        R.layout.home_item_jingxuan,
        beans
    ) {
    override fun convert(holder: BaseDataBindingHolder<HomeItemJingxuanBinding>, item: Game1) {

        // This sets the layout's binding variable so the layout's own expressions fill from the
        // item; the lines below then handle the views that need extra logic.
        holder.dataBinding?.data = item
        holder.dataBinding?.root?.setOnClickListener {
            GameDetailActivity1.start(
                context, item.id
            )
        }
        // The text is built by concatenation, so a null field prints as "null". For example, point
        // 9.2, type RPG and size 1.2G give "  9.2分   RPG  1.2G".
        holder.setText(R.id.tv_tip, "  " + item.point + "分   " + item.type + "  " + item.size)
        val view = holder.getView<RecyclerView>(R.id.bq)
        // The tag list is hidden only when it is empty, and shown again for an item with tags.
        if (!item.biaoqian.isNullOrEmpty()) {
            view.setVisibility(true)
            // A new BiaoqianAdapter is created on each bind, so a recycled row never keeps the
            // previous game's tags.
            view.adapter = BiaoqianAdapter(item.biaoqian!!)
        }else{
            view.setVisibility(false)
        }

        item.zhekou.let {
            if (it.isNullOrEmpty()) {
                holder.dataBinding?.tvZhekou?.setVisibility(false)
            } else {
                // The suffix 折 is added only when it is missing: "8" becomes "8折", while "8.5折"
                // stays as it is.
                holder.dataBinding?.tvZhekou?.text = if (!it.contains("折")) "${it}折" else it
                holder.dataBinding?.tvZhekou?.setVisibility(true)
                // Any value containing "10", such as "10" or "10折", hides the badge again right
                // after it was shown.
                if (it.contains("10")) {
                    holder.dataBinding?.tvZhekou?.setVisibility(false)
                }
            }
        }
        // Only the row at position 0 keeps the media area visible; every later row hides it,
        // whatever its video or image.
        if (holder.position > 0) {
            holder.dataBinding?.video?.setVisibility(false)
        }else{
            holder.dataBinding?.video?.setVisibility(true)
        }
        holder.dataBinding?.video?.post { Log.e("TAG", "convert: ${holder.dataBinding?.video?.width}   -- ${holder.dataBinding?.video?.height}" ) }
        // With no video URL, a row with an image switches to bigImg and hides the player. A row
        // with neither hides the whole media area, including row 0.
        if (item.video.isNullOrEmpty()){
            item.image.let {
                if (!it.isNullOrEmpty()) {
                    holder.setVisible(R.id.bigImg, true)
                    holder.setVisible(R.id.videoPlayer, false)
                }else{
                    holder.dataBinding?.video?.setVisibility(false)
                }
            }
        }else{
            holder.setVisible(R.id.bigImg, false)
            holder.setVisible(R.id.videoPlayer, true)
            val player = holder.getView<SampleCoverVideo>(R.id.videoPlayer)
            //增加封面；没有封面时给空的，不留着复用行之前那个游戏的
            player.thumbImageView = ImageView(player.context)
            item.image?.let {
                if (it.isNullOrEmpty())return@let
                val imageView = ImageView(player.context)
                    Glide.with(player.context)
                        .load(item?.image)
                        .apply(
                            RequestOptions().transforms(
                                CenterCrop(),
                                RoundedCorners(15)))
                        .into(imageView)
                player.thumbImageView = imageView
            }
            // The tag and position together identify this row's player to the shared
            // GSYVideoManager. They are set again on each bind because rows are recycled.
            player.setPlayPosition(holder.layoutPosition)
            player.setPlayTag(mPlayTag)
            //是否需要显示WIFI提示
            player.isNeedShowWifiTip = false
            //是否循环
            player.isLooping = true
            // Controls auto-hide after 2000 milliseconds.
            player.dismissControlTime=2000
            //是否支持拖动
            player.isTouchWiget = true
            /**
             * 增加返回事件
             */
            player.isThumbPlay = true
            player.backButton.visibility = View.GONE
            player.backButton.setOnClickListener {
                GSYVideoManager.backFromWindowFull(player.context)
            }
            /**
             * 增加全屏事件
             */
            player.fullscreenButton.setOnClickListener {
                player.backButton.visibility = View.VISIBLE
                player.startWindowFullscreen(player.context, false, false)
            }
            // The start button toggles playback. Playing pauses, paused resumes, and any other
            // state (idle, error, completed) starts playback from scratch.
            player.startButton.setOnClickListener {
                when (player.currentState) {
                    GSYVideoPlayer.CURRENT_STATE_PLAYING -> player.onVideoPause()
                    GSYVideoPlayer.CURRENT_STATE_PAUSE -> player.onVideoResume(false)
                    else -> player.startPlayLogic()
                }
            }

            //设置是否需要锁屏
            player.setLockLand(true)
            //设置是否根据视频比率自动适配全屏
            player.setAutoFullWithSize(false)
            //设置是否需要全屏动画效果
                    player.setShowFullAnimation(true)
            //隐藏返回按钮x
            player.backButton.visibility = View.GONE
            /**
             * 设置横屏全屏
             */
            player.fullscreenButton.setOnClickListener {
                player.startWindowFullscreen(player.context, true, true)
            }

            /**
             * 播放后的监听录
             *
             */
            player.setVideoAllCallBack(object : GSYSampleCallBack() {
                // Only when playback is prepared in fullscreen is this player registered as the
                // manager's last listener.
                override fun onPrepared(url: String?, vararg objects: Any?) {
                    super.onPrepared(url, *objects)
                    player.isIfCurrentIsFullscreen
                    player.isIfCurrentIsFullscreen
                    if (player.isIfCurrentIsFullscreen) {
                        //实时监听
                        GSYVideoManager.instance().setLastListener(player)
                    }
                }

                override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
                    super.onEnterFullscreen(url, *objects)
                }

                override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                    super.onQuitFullscreen(url, *objects)
                }
            })
            // The second argument asks the player to cache while it plays, and the title is left
            // empty.
            player.setUp(item.video, true, "")
        }





    }

}
