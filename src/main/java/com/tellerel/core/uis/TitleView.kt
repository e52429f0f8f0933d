/*
 * Builds its two children in code: a 48dp back button pinned to the start and a centred title
 * taken from the hosting activity when the view is created. The bar is at least as high as that
 * button.
 */
package com.tellerel.core.uis

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import org.jetbrains.anko.dip

/**
 * The title bar of a screen: a back arrow that closes it and the screen's title in the middle.
 */
class TitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    init {
        val back = ImageView(context)
        back.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        back.scaleType = ImageView.ScaleType.CENTER
        // The as? cast gives null when the context is not an Activity, and then the click does
        // nothing.
        back.setOnClickListener { (context as? Activity)?.finish() }
        addView(back, LayoutParams(dip(48), dip(48), Gravity.CENTER_VERTICAL or Gravity.START))
        val title = TextView(context)
        // Read only once here, so a later change to the activity's title does not show; a
        // non-Activity context leaves the title empty.
        title.text = (context as? Activity)?.title
        title.textSize = 17f
        title.setTextColor(Color.parseColor("#333333"))
        addView(title, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        minimumHeight = dip(48)
    }

    /**
     * Replaces the whole background with the given drawable or colour resource.
     */
    fun setBg(res: Int) = setBackgroundResource(res)
}
