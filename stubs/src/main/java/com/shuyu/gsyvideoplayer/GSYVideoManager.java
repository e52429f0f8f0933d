/*
 * Plain stand-in for GSYVideoPlayer's (com.shuyu:gsyVideoPlayer) GSYVideoManager, a video renderer
 * that can't run on a JVM: keeps which stand-in player plays now (starting one pauses the other)
 * and which one is shown full screen. Only the members the app calls.
 */
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

public class GSYVideoManager {

    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    private GSYVideoPlayer listener;
    private GSYVideoPlayer lastListener;
    private GSYVideoPlayer fullPlayer;

    private GSYVideoManager() {
    }

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /** Pauses the player that plays now. */
    public static void onPause() {
        if (INSTANCE.listener != null) {
            INSTANCE.listener.onVideoPause();
        }
    }

    public static boolean isFullState(Activity activity) {
        return INSTANCE.fullPlayer != null && INSTANCE.fullPlayer.getActivity() == activity;
    }

    /** Takes the full-screen player back to its place; false when none is full screen. */
    public static boolean backFromWindowFull(Context context) {
        GSYVideoPlayer player = INSTANCE.fullPlayer;
        if (player == null) {
            return false;
        }
        player.clearFullscreen();
        return true;
    }

    public boolean isPlaying() {
        return listener != null && listener.getCurrentState() == GSYVideoPlayer.CURRENT_STATE_PLAYING;
    }

    public GSYVideoPlayer getLastListener() {
        return lastListener;
    }

    public void setLastListener(GSYVideoPlayer lastListener) {
        this.lastListener = lastListener;
    }

    /** Makes [player] the one that plays now, pausing the one before. */
    public void setListener(GSYVideoPlayer player) {
        if (listener != null && listener != player) {
            listener.onVideoPause();
        }
        listener = player;
    }

    public void setFullPlayer(GSYVideoPlayer player) {
        fullPlayer = player;
    }
}
