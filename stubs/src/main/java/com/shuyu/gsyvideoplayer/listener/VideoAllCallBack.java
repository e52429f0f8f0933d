/*
 * Plain stand-in for GSYVideoPlayer's (com.shuyu:gsyVideoPlayer) player callback, a video renderer
 * that can't run on a JVM: the events the stand-in player reports.
 */
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {

    void onPrepared(String url, Object... objects);

    void onEnterFullscreen(String url, Object... objects);

    void onQuitFullscreen(String url, Object... objects);
}
