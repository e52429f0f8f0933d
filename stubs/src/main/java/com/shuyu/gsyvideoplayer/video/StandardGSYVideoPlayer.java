/*
 * Plain stand-in for GSYVideoPlayer's (com.shuyu:gsyVideoPlayer) StandardGSYVideoPlayer, a video
 * renderer that can't run on a JVM: the stand-in player with its controls built in code; subclasses
 * give their own layout by overriding getLayoutId().
 */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

public class StandardGSYVideoPlayer extends GSYVideoPlayer {

    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The library's player inflates its own standard layout here.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }
}
