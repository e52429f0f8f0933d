package com.tellerel.core.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.tellerel.core.R

/**
 * The live room's player: the controls of video_layout_live with the room's hot count.
 */
class SampleLiveVideo : StandardGSYVideoPlayer {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Looked up on each read; reading it fails if the shown layout lacks tvHot.
     */
    val tvHot: TextView get() = findViewById(R.id.tvHot)

    override fun getLayoutId(): Int = R.layout.video_layout_live
}
