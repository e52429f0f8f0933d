/*
 * One class acts as the image engine of two picker libraries, and each load goes straight to Glide
 * with the given context. Folder covers and grid cells are centre-cropped to their view, while the
 * plain and preview loads keep Glide's default fitting.
 */
package com.tellerel.core.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * Loads the pictures of the album (EasyPhotos) and of the picture preview (PictureSelector)
 * with Glide.
 */
class GlideEngine : com.huantansheng.easyphotos.engine.ImageEngine,
    com.luck.picture.lib.engine.ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView,
        longImageView: SubsamplingScaleImageView?,
        callback: OnImageCompleteCallback?
    ) {
        // Loads into imageView in the same way as the three-argument form.
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).centerCrop().into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).centerCrop().into(imageView)
    }
}
