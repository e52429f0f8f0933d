/*
 * Binds picture URLs to cells that each hold both a SampleCoverVideo and an ImageView, and shows
 * one of them. When video is non-empty, the cell at position 0 hides its image and becomes a
 * looping player that uses the first picture as its cover. Every other cell, and every cell when
 * there is no video, sizes its image by the number of pictures and loads its URL. The player's
 * buttons are rewired on each bind, and a callback hands the cell's player to GSYVideoManager once
 * playback is ready in full screen.
 */
package com.tellerel.core.adapters

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.atools.util.setHeight
import com.elvonex.atools.util.setWidth
import com.tellerel.core.R
import com.tellerel.core.utils.SampleCoverVideo
import com.tellerel.core.utils.ViewUtils
import com.tellerel.core.utils.loadImage1
import com.tellerel.core.utils.setVisibility
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer

class DynamicAdapter(
    layout: Int,
    var bean: ArrayList<String>?,
    var video: String?,
    var autoPlay: Boolean = false
) : BaseQuickAdapter<String, BaseViewHolder>(layout, bean) {
    override fun convert(helper: BaseViewHolder, item: String) {
        val videoPlayer = helper.getView<SampleCoverVideo>(R.id.videoPlayer)
        val image = helper.getView<ImageView>(R.id.image)
        videoPlayer.apply {
            // On the video cell the item's own URL is not loaded into the image; bean[0] is used
            // as the cover instead.
            if (!video.isNullOrEmpty() && helper.position == 0) {

                image.setVisibility(false)
                setVisibility(true)
                // A new ImageView is built on each bind to serve as the cover. Glide centre-crops
                // the picture and then rounds its corners with a 15-pixel radius.
                val imageView = ImageView(context)

                bean?.let {
                    if (it.size > 0) {
                        Glide.with(context)
                            .load(it[0])
                            .apply(
                                RequestOptions().transforms(
                                    CenterCrop(),
                                    RoundedCorners(15)
                                )
                            )
                            .into(imageView)
                        setThumbImageView(imageView)
                    }
                }
                setNeedShowWifiTip(false)

                setLooping(true)


                // The controls hide 2000 ms after the last touch.
                setDismissControlTime(2000)


                setIsTouchWiget(true)
                setThumbPlay(true)

                backButton.visibility = View.GONE
                backButton.setOnClickListener {
                    GSYVideoManager.backFromWindowFull(context)
                }
                fullscreenButton.setOnClickListener {
                    backButton.visibility = View.VISIBLE
                    startWindowFullscreen(context, false, false)
                }

                // A tap pauses a playing video and resumes a paused one. From any other state,
                // such as idle or completed, it starts playback.
                startButton.setOnClickListener {
                    when (currentState) {
                        GSYVideoPlayer.CURRENT_STATE_PLAYING -> onVideoPause()
                        GSYVideoPlayer.CURRENT_STATE_PAUSE -> onVideoResume(false)
                        else -> {
                            startPlayLogic()
                        }
                    }
                }

                isLockLand = true

                //是否根据视频尺寸，自动选择竖屏全屏或者横屏全屏，注意，这时候默认旋转无效
                isAutoFullWithSize = false

                isShowFullAnimation = true

                backButton.visibility = View.GONE
                // A View keeps only one click listener, so this one replaces the listener set
                // above. A tap first lets orientationUtils, when it is not null, turn the screen,
                // and then opens full screen.
                fullscreenButton.setOnClickListener {
                    orientationUtils?.resolveByClick()

                    startWindowFullscreen(context, true, true)

                }
                setVideoAllCallBack(object : GSYSampleCallBack() {
                    override fun onPrepared(url: String?, vararg objects: Any?) {
                        super.onPrepared(url, *objects)
                        ifCurrentIsFullscreen
                        ifCurrentIsFullscreen
                        // The manager's lastListener becomes this cell's player only when the
                        // player is in full screen at the moment it is prepared.
                        if (ifCurrentIsFullscreen) {
                            GSYVideoManager.instance().lastListener = videoPlayer

                        }

                    }

                    override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
                        super.onEnterFullscreen(url, *objects)

                    }

                    override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                        super.onQuitFullscreen(url, *objects)
                    }


                })

                // The true argument asks GSY to cache the stream while it plays, and the title is
                // left empty.
                setUp(video, true, "")

                // With autoPlay false the player is paused right after setup, so it waits for a
                // tap on start.
                if (autoPlay) {
                    videoPlayer.startPlayLogic()
                } else {

                    onVideoPause()

                }


            } else {
                // The sizes match Dynamic1Adapter. One picture gets getDp(306) wide by getDp(151)
                // high, and two pictures get getDp(148) by getDp(95). Any other count, including a
                // null bean, gets getDp(95) by getDp(78).
                if (bean?.size == 1) {
                    image.setHeight(ViewUtils.getDp(151))
                    image.setWidth(ViewUtils.getDp(306))
                } else if (bean?.size == 2) {
                    image.setWidth(ViewUtils.getDp(148))
                    image.setHeight(ViewUtils.getDp(95))
                } else {
                    image.setWidth(ViewUtils.getDp(95))
                    image.setHeight(ViewUtils.getDp(78))
                }
                setVisibility(false)
                image.setVisibility(true)

                if (!item.contains(" "))
                    image.loadImage1(item)
            }
        }
    }
}
