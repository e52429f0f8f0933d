package com.tellerel.core.helpers

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide

/**
 * Binding adapter of the data-binding layouts' images: the generated Impl classes call it by name.
 */
object DataBindingImageHelper {

    /** Loads the image at [url] into [view]; a null or empty url clears it. */
    @JvmStatic
    @BindingAdapter("imageUrl")
    fun loadImage(view: ImageView, url: String?) {
        // Clearing matters in recycled rows, where an empty url would otherwise keep the previous
        // row's picture.
        if (url.isNullOrEmpty()) Glide.with(view).clear(view) else Glide.with(view).load(url).into(view)
    }
}
