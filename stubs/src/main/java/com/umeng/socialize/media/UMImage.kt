/*
 * Plain stand-in for UMeng share's (com.umeng.umsdk:share) image content, a share service that
 * can't be had here: an image from a drawable resource or a bitmap.
 */
package com.umeng.socialize.media

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

class UMImage private constructor(internal val bitmap: Bitmap?) : BaseMediaObject() {

    constructor(context: Context, resId: Int) : this(BitmapFactory.decodeResource(context.resources, resId))

    constructor(context: Context, bitmap: Bitmap?) : this(bitmap)
}
