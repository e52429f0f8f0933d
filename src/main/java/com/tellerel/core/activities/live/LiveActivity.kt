/*
 * Shows one live room, opened through start with a room id extra. initView loads the room info,
 * and only inside that callback does it build the rest of the screen: the video player, the host
 * and subscribe block, the chat and ranking pager, and the gift overlay. Two LiveEventBus keys
 * drive it from outside. "closeRoom" runs exit, and "RoomGift" shows a gift animation for a set
 * number of seconds. The lifecycle overrides pause, resume and release the player. exit first
 * leaves player fullscreen, then either finishes the screen directly or quits the IM group named
 * by roomId before finishing.
 */
package com.tellerel.core.activities.live

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.elvonex.atools.util.AView
import com.elvonex.atools.util.setMargins
import com.elvonex.core.beans.LiveRoomInfo
import com.elvonex.core.beans.RoomGift
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.requests.LiveRequest
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tellerel.core.R
import com.tellerel.core.activities.BaseActivity
import com.tellerel.core.databinding.ActivityLiveBinding
import com.tellerel.core.databinding.TabLiveBinding
import com.tellerel.core.fragments.live.LiveChatFragment
import com.tellerel.core.fragments.live.LiveSortFragment
import com.tellerel.core.fragments.live.gift.SendGiftItemFragment
import com.tellerel.core.utils.SampleLiveVideo
import com.tellerel.core.utils.loadGif
import com.tellerel.core.utils.loadImage
import com.tellerel.core.utils.setVisibility
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import java.net.URL
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LiveActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context, roomId: String) {
            // The "roomId" key must match the one initView reads, and initView uses !! on it, so
            // this extra is required.
            val intent = Intent(context, LiveActivity::class.java).putExtra("roomId", roomId)
            context.startActivity(intent)
        }
    }

    /**
     * Set in onCreate. The lifecycle overrides reach the player through safe calls on this field.
     */
    private var binding: ActivityLiveBinding? = null
    /**
     * Stays null until getLiveInfo answers, so until then exit compares the current uid against
     * null.
     */
    private var roomInfo: LiveRoomInfo? = null
    /**
     * Sizes the pager and labels the tabs. The order must match createFragment: position 0 is the
     * chat fragment and position 1 is the ranking fragment.
     */
    val tabs = arrayListOf("聊天", "排行")
    var roomId: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AView.setStatusBar(this, false)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_live)
        // A top margin equal to the status bar height keeps the video below the status bar.
        binding?.video?.setMargins(0, AView.getStatusBarHeight(this), 0, 0)
        binding?.let { initView(it) }
    }

    fun initView(binding: ActivityLiveBinding) {
        roomId = intent.getStringExtra("roomId")!!
        // Observing with this activity as owner ties the subscription to the activity lifecycle.
        LiveEventBus.get<Int>("closeRoom").observe(this) {
            exit()
        }
        // Everything after roomId waits for this callback. A null result builds nothing, and only
        // the closeRoom observer stays active.
        LiveRequest.getLiveInfo(roomId) {
            roomInfo = it
            it?.let {

                initVideo(binding, it.play_url, it.name, it.hot)
                initUser(binding, it)
                initTab(binding, it)

                // The gift observer is registered only after room info has loaded.
                initSvga(binding)
            }
        }
    }

    private fun initSvga(binding: ActivityLiveBinding) {
        LiveEventBus.get<RoomGift>("RoomGift").observe(this) {
            Log.e(SendGiftItemFragment.TAG, "initSvga: $it")
            it?.let { gift ->
                if (gift.img_type == "2") {
                    // Clears the previous animation so a new gift replaces it instead of
                    // overlapping it.
                    binding.ivSvg.clear()
                    binding.ivSvg.setVisibility(true)
                    SVGAParser(this).decodeFromURL(URL(gift.img), object : SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            //播放动画
                            binding.ivSvg.setVideoItem(videoItem)
                            // Jumps to frame 0 and starts playing, so each gift plays from its
                            // start.
                            binding.ivSvg.stepToFrame(0, true)
                            lifecycleScope.launch {
                                // gift.time is in seconds. For example, time 4 waits 4 × 1000 =
                                // 4000 ms before hiding the view. The job lives in lifecycleScope,
                                // so it ends with the activity.
                                delay(gift.time * 1000)
                                runOnUiThread {
                                    binding.ivSvg.setVisibility(false)
                                }
                            }
                        }

                        override fun onError() {
                            binding.ivSvg.setVisibility(false)
                        }
                    })
                } else {
                    // Clears the last bitmap so the previous gift does not show while the new
                    // image loads.
                    binding.ivShowGif.setImageBitmap(null)
                    binding.ivShowGif.setVisibility(true)
                    if (it.img_type == "0") {
                        binding.ivShowGif.loadImage(gift.icon)
                    } else {
                        binding.ivShowGif.loadGif(gift.img)
                    }
                    lifecycleScope.launch {
                        delay(gift.time * 1000)
                        runOnUiThread {
                            binding.ivShowGif.setVisibility(false)
                        }
                        cancel()
                    }
                }
            }
        }
    }

    private fun initVideo(binding: ActivityLiveBinding, playUrl: String, name: String, hot: String) {
        binding.video.apply {
            setNeedShowWifiTip(false)
            // Player controls hide 2000 ms after the last touch.
            setDismissControlTime(2000)
            setIsTouchWiget(true)
            setThumbPlay(true)
            tvHot.text = hot
            startButton.setVisibility(false)
            backButton.setOnClickListener {
                // In fullscreen, back only returns to the normal window. exit runs only from the
                // normal window.
                if (isIfCurrentIsFullscreen) {
                    GSYVideoManager.backFromWindowFull(context)
                } else
                    exit()
            }
            setLockLand(true)

            isAutoFullWithSize = false
            isShowFullAnimation = true
            fullscreenButton.setOnClickListener {
                backButton.visibility = View.VISIBLE
                startWindowFullscreen(context, true, true)
            }

            //BTN播放
            startButton.setOnClickListener {
                // Playing pauses, and paused resumes with false passed to onVideoResume.
                when (currentState) {
                    // Any other state restarts playback from the set URL.
                    GSYVideoPlayer.CURRENT_STATE_PLAYING -> onVideoPause()
                    GSYVideoPlayer.CURRENT_STATE_PAUSE -> {
                        onVideoResume(false)
                    }
                    else -> startPlayLogic()
                }
            }

            //是否根据视频尺寸，自动选择竖屏全屏或者横屏全屏
            isAutoFullWithSize = false
            isShowFullAnimation = true
            setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onPrepared(url: String?, vararg objects: Any) {
                    super.onPrepared(url, *objects)
                    if (isIfCurrentIsFullscreen) {
                        GSYVideoManager.instance().setLastListener(this@apply)
                    }
                }

                override fun onEnterFullscreen(url: String?, vararg objects: Any) {
                    super.onEnterFullscreen(url, *objects)
                }

                override fun onQuitFullscreen(url: String?, vararg objects: Any) {
                    super.onQuitFullscreen(url, *objects)
                }
            })
            // setUp stores the URL, the cache flag and the title shown in the player.
            // startPlayLogic then starts playback right away, without a tap.
            setUp(playUrl, true, name)
            startPlayLogic()
        }
    }

    private fun initUser(binding: ActivityLiveBinding, data: LiveRoomInfo) {
        binding.data = data
        // An is_guanzhu of 0 shows "订阅", and any other value shows "已订阅".
        if (data.is_guanzhu == 0) binding.mbtCollect.text = "订阅"
        else binding.mbtCollect.text = "已订阅"
        binding.mbtCollect.setOnClickListener {
            // On code 1 the label flips by comparing its current text. The button text is then the
            // only local record of the state, and data.is_guanzhu is not updated.
            LiveRequest.liveGuanzhu(roomId) { code ->
                if (code == 1) {
                    with(binding.mbtCollect) {
                        if (text == "已订阅") text = "订阅"
                        else text = "已订阅"
                    }
                } else binding.mbtCollect.setVisibility(true)
            }
        }
    }

    fun initTab(binding: ActivityLiveBinding, data: LiveRoomInfo) {

        binding.viewpage.apply {
            // Any position outside 0 and 1 falls back to a chat fragment.
            adapter = object : FragmentStateAdapter(this@LiveActivity) {
                override fun getItemCount() = tabs.size
                override fun createFragment(position: Int) = when (position) {
                    0 -> LiveChatFragment.newInstance(data)
                    1 -> LiveSortFragment.newInstance(data.room_id)
                    else -> {
                        LiveChatFragment.newInstance(data)
                    }
                }

            }

            setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT)

        }
        // The arguments are the TabLayout, the ViewPager2, autoRefresh true, smoothScroll false,
        // and a strategy that labels each tab from tabs.
        val mediator = TabLayoutMediator(
                binding.tab,
                binding.viewpage,
                true,
                false,
                object : TabLayoutMediator.TabConfigurationStrategy {
                    // Every tab starts with a fresh custom view at 16sp, with no underline and no
                    // highlight colour. The selection listener below restyles tabs afterwards.
                    override fun onConfigureTab(tab: TabLayout.Tab, i: Int) {
                        tab.text = tabs[i]
                        tab.customView = null
                        val tabBinding = TabLiveBinding.inflate(layoutInflater)
                        tabBinding.title.text = tab.text
                        tabBinding.title.textSize = 16f
                        tab.customView = tabBinding.root
                    }
                })
        // Posting delays the selection until after attach and after the listener below has been
        // added. Selecting tab 0 then goes through onTabSelected or onTabReselected, so the first
        // tab gets the highlighted style.
        binding.tab.post {
            binding.tab.getTabAt(0)?.select()
        }
        mediator.attach()

        binding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Each callback drops the old custom view and inflates a new one, because the
                // styling is rebuilt from scratch rather than changed in place.
                tab?.customView = null
                val tabBinding = TabLiveBinding.inflate(layoutInflater)
                tabBinding.title.text = tab?.text
                tabBinding.ivLine.setVisibility(true)
                tabBinding.title.textSize = 16f;
                tabBinding.title.setTextColor(Color.parseColor("#FFF77105"))
                tab?.customView = tabBinding.root
            }

            // The unselected style uses 14sp and an INVISIBLE underline, so the tab keeps its
            // layout space.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView = null
                val tabBinding = TabLiveBinding.inflate(layoutInflater)
                tabBinding.title.text = tab?.text
                tabBinding.title.textSize = 14f
                tabBinding.ivLine.visibility = View.INVISIBLE
                tab?.customView = tabBinding.root

            }

            // Applies the same look as onTabSelected, so a tab that is already selected when the
            // post above runs still gets the highlighted style.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                tab?.customView = null
                val tabBinding = TabLiveBinding.inflate(layoutInflater)
                tabBinding.title.text = tab?.text
                tabBinding.title.textSize = 16f
                tabBinding.ivLine.setVisibility(true)
                tabBinding.title.setTextColor(Color.parseColor("#FFF77105"))
                tab?.customView = tabBinding.root

            }

        })
    }

    override fun onPause() {
        super.onPause()
        // Pauses playback whenever the activity leaves the foreground, and onResume resumes it.
        binding?.video?.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        binding?.video?.onVideoResume(false)
    }

    override fun onDestroy() {
        // Releases the player before super.onDestroy so the player is freed while the activity is
        // still alive.
        binding?.video?.release()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // The back key goes through exit instead of the default finish, so fullscreen and the IM
        // group are handled first.
        exit()
    }

    fun exit() {
        if (binding?.video!!.isIfCurrentIsFullscreen) {
            GSYVideoManager.backFromWindowFull(this)
        } else {
            // When the current uid equals the room's supadmin_uid, the screen finishes without
            // quitting the IM group. Every other user quits the group named roomId first.
            if (MMKVConsts.uid == roomInfo?.supadmin_uid) {
                finish()
            } else {
                V2TIMManager.getInstance().quitGroup(roomId, object : V2TIMCallback {
                    override fun onSuccess() {
                        runOnUiThread {
                            finish()
                        }
                    }

                    // Both callbacks switch to the UI thread and finish, so a failed quit still
                    // closes the screen.
                    override fun onError(code: Int, desc: String?) {
                        runOnUiThread {
                            finish()
                        }
                    }

                })
            }
        }
    }
}
