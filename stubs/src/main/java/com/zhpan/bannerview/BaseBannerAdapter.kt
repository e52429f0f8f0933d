/*
 * Working replacement for the page adapter of zhpan BannerViewPager (com.github.zhpanvip:
 * bannerviewpager), which no registry here serves: inflates getLayoutId(viewType) for each page and
 * hands the page's item to bindData. Only the members the app calls or overrides.
 */
package com.zhpan.bannerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseBannerAdapter<T> : RecyclerView.Adapter<BaseViewHolder<T>>() {

    internal var data: List<T> = emptyList()
    internal var pageClickListener: BannerViewPager.OnPageClickListener? = null

    abstract fun bindData(holder: BaseViewHolder<T>, data: T, position: Int, pageSize: Int)

    abstract fun getLayoutId(viewType: Int): Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> {
        val view = LayoutInflater.from(parent.context).inflate(getLayoutId(viewType), parent, false)
        // ViewPager2 requires every page to fill it.
        view.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        return BaseViewHolder(view)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) {
        bindData(holder, data[position], position, data.size)
        pageClickListener?.let { l -> holder.itemView.setOnClickListener { l.onPageClick(it, position) } }
    }

    /**
     * One page per item with no looping, unlike BannerViewPager's adapter, which pads the count so
     * pages wrap around.
     */
    override fun getItemCount(): Int = data.size
}
