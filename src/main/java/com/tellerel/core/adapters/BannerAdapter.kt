/*
 * Banner adapter whose every page uses item_images, and the root of that layout is cast to
 * ImageView. It loads the slide's image with 8dp converted to pixels by dip.
 */
package com.tellerel.core.adapters

import android.content.Context
import android.widget.ImageView
import com.elvonex.core.beans.Slide
import com.tellerel.core.R
import com.tellerel.core.utils.dip
import com.tellerel.core.utils.loadImage
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 * The home banner's pages: each shows its slide's image with rounded corners.
 */
class BannerAdapter(private val context: Context) : BaseBannerAdapter<Slide>() {
    override fun bindData(holder: BaseViewHolder<Slide>, data: Slide, position: Int, pageSize: Int) {
        (holder.itemView as ImageView).loadImage(data.image, context.dip(8))
    }

    override fun getLayoutId(viewType: Int) = R.layout.item_images
}
