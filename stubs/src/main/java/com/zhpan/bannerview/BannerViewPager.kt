/*
 * Working replacement for zhpan BannerViewPager (com.github.zhpanvip:bannerviewpager), which no
 * registry here serves: a banner on ViewPager2 that shows the pages of its BaseBannerAdapter, turns
 * them every interval while auto-play is on and its lifecycle is resumed, reveals the neighbouring
 * pages, and draws a dot or round-rect indicator. Only the members the app calls, chained as it
 * calls them.
 */
package com.zhpan.bannerview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class BannerViewPager<T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    fun interface OnPageClickListener {
        fun onPageClick(clickedView: View, position: Int)
    }

    private val viewPager = ViewPager2(context)
    private var adapter: BaseBannerAdapter<T>? = null
    private var pageClickListener: OnPageClickListener? = null
    private var autoPlay = true
    private var interval = 3000
    private var pageMargin = 0
    private var revealWidth = 0
    private var pageStyle = 0
    private var indicatorStyle = 0
    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val loop = Runnable {
        val count = adapter?.itemCount ?: 0
        // After the last page this scrolls back to the first, while the real banner, which loops
        // by default, moves forward instead.
        if (count > 1) viewPager.currentItem = (viewPager.currentItem + 1) % count
        startLoop()
    }

    init {
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = invalidate()
        })
        setWillNotDraw(false)
    }

    fun setAdapter(adapter: BaseBannerAdapter<T>): BannerViewPager<T> = apply { this.adapter = adapter }

    fun setOnPageClickListener(listener: OnPageClickListener): BannerViewPager<T> =
        apply { pageClickListener = listener }

    fun setAutoPlay(autoPlay: Boolean): BannerViewPager<T> = apply { this.autoPlay = autoPlay }

    fun setInterval(interval: Int): BannerViewPager<T> = apply { this.interval = interval }

    fun setPageMargin(pageMargin: Int): BannerViewPager<T> = apply { this.pageMargin = pageMargin }

    fun setRevealWidth(revealWidth: Int): BannerViewPager<T> = apply { this.revealWidth = revealWidth }

    /** Any style but 0 (normal) shrinks the pages beside the current one. */
    fun setPageStyle(pageStyle: Int): BannerViewPager<T> = apply { this.pageStyle = pageStyle }

    /** 4 draws round rects, any other style dots. */
    fun setIndicatorStyle(style: Int): BannerViewPager<T> = apply { indicatorStyle = style }

    /** The indicator jumps to the new page in every slide mode. */
    fun setIndicatorSlideMode(@Suppress("UNUSED_PARAMETER") mode: Int): BannerViewPager<T> = this

    /** Stops the loop while the owner is paused and starts it again when it resumes. */
    fun setLifecycleRegistry(lifecycle: Lifecycle): BannerViewPager<T> = apply {
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> startLoop()
                Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_DESTROY -> stopLoop()
                else -> {}
            }
        })
    }

    /** Shows the pages of [data] from the first one, with the settings made before. */
    fun create(data: List<T>?) {
        val adapter = adapter ?: return
        adapter.data = data ?: emptyList()
        adapter.pageClickListener = pageClickListener
        val transformer = CompositePageTransformer()
        transformer.addTransformer(MarginPageTransformer(pageMargin))
        if (pageStyle != 0) {
            transformer.addTransformer { page, position ->
                val scale = 1f - 0.15f * abs(position).coerceAtMost(1f)
                page.scaleX = scale
                page.scaleY = scale
            }
        }
        viewPager.setPageTransformer(transformer)
        (viewPager.getChildAt(0) as RecyclerView).apply {
            val inset = revealWidth + pageMargin
            setPadding(if (revealWidth > 0) inset else 0, 0, if (revealWidth > 0) inset else 0, 0)
            clipToPadding = false
        }
        viewPager.offscreenPageLimit = 1
        viewPager.adapter = adapter
        adapter.notifyDataSetChanged()
        viewPager.setCurrentItem(0, false)
        startLoop()
    }

    fun startLoop() {
        stopLoop()
        if (autoPlay && (adapter?.itemCount ?: 0) > 1) postDelayed(loop, interval.toLong())
    }

    fun stopLoop() {
        removeCallbacks(loop)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startLoop()
    }

    override fun onDetachedFromWindow() {
        stopLoop()
        super.onDetachedFromWindow()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val count = adapter?.itemCount ?: 0
        if (count < 2) return
        val density = resources.displayMetrics.density
        val size = 6 * density
        val wide = if (indicatorStyle == 4) size * 2 else size
        val gap = 4 * density
        var x = (width - (count * wide + (count - 1) * gap)) / 2
        val y = height - 10 * density - size
        for (i in 0 until count) {
            indicatorPaint.color = if (i == viewPager.currentItem) Color.WHITE else 0x80FFFFFF.toInt()
            canvas.drawRoundRect(x, y, x + wide, y + size, size / 2, size / 2, indicatorPaint)
            x += wide + gap
        }
    }
}
