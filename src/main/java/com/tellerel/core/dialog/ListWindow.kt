package com.tellerel.core.dialog

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import org.jetbrains.anko.dip

/**
 * A drop-down of the texts in [list]; picking one closes it and hands its position to [picked].
 * The caller shows it where it wants.
 */
fun createListWindow(activity: Activity, list: List<String>, picked: (Int) -> Unit): PopupWindow {
    val layout = LinearLayout(activity)
    layout.orientation = LinearLayout.VERTICAL
    // Focusable, so it takes keys and touches from the activity until it is closed.
    val window = PopupWindow(
        layout, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true
    )
    list.forEachIndexed { pos, text ->
        val item = TextView(activity)
        item.text = text
        item.setTextColor(Color.parseColor("#333333"))
        item.setPadding(activity.dip(16), activity.dip(10), activity.dip(16), activity.dip(10))
        item.setOnClickListener {
            // Closed before picked runs, so the callback can open another window without this one
            // above it.
            window.dismiss()
            picked(pos)
        }
        layout.addView(item)
    }
    // The window needs a background for the elevation shadow to draw.
    window.setBackgroundDrawable(ColorDrawable(Color.WHITE))
    window.elevation = activity.dip(4).toFloat()
    return window
}
