/*
 * Sets up a transparent status bar that the layout draws under, reads the bar's height from the
 * system dimension, and changes a view's size or margins by editing and reassigning its existing
 * layout params.
 */
package com.elvonex.atools.util

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup

/**
 * 状态栏与 View 尺寸工具
 */
object AView {
    // 沉浸式状态栏；light 为 true 时状态栏文字用深色
    fun setStatusBar(activity: Activity, light: Boolean) {
        val window = activity.window
        window.statusBarColor = Color.TRANSPARENT
        // The layout flags let content draw behind the transparent bar; LIGHT_STATUS_BAR switches
        // its icons and text to dark.
        var flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        if (light) flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.decorView.systemUiVisibility = flags
    }

    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        // Returns 0 when the system has no such dimension resource.
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    fun setHeight(view: View, height: Int) = view.setHeight(height)

    fun setWidth(view: View, width: Int) = view.setWidth(width)
}

fun Activity.getStatusBarHeight(): Int = AView.getStatusBarHeight(this)

// 单位为像素；View 须已有 LayoutParams（已加入布局）
fun View.setHeight(height: Int) {
    layoutParams?.let {
        it.height = height
        // Reassigning the params makes the view request a new layout; a view without params is
        // left unchanged.
        layoutParams = it
    }
}

fun View.setWidth(width: Int) {
    layoutParams?.let {
        it.width = width
        layoutParams = it
    }
}

// 只在父布局为 ViewGroup.MarginLayoutParams 时生效
fun View.setMargins(left: Int, top: Int, right: Int, bottom: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.setMargins(left, top, right, bottom)
        layoutParams = it
    }
}

@JvmName("setViewMargins")
fun setMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) = view.setMargins(left, top, right, bottom)
