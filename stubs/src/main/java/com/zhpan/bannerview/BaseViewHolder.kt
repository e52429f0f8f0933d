/*
 * Working replacement for the view holder of zhpan BannerViewPager (com.github.zhpanvip:
 * bannerviewpager), which no registry here serves: one banner page. Only the members the app calls.
 */
package com.zhpan.bannerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Throws when the id is missing, where BannerViewPager's holder returns null.
     */
    fun <V : View> findViewById(id: Int): V = itemView.requireViewById(id)
}
