/*
 * Plain stand-in for GSYVideoPlayer's (com.shuyu:gsyVideoPlayer) empty callback, a video renderer
 * that can't run on a JVM: callers override the events they want.
 */
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack implements VideoAllCallBack {

    @Override
    public void onPrepared(String url, Object... objects) {
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
    }
}
