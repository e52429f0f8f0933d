package com.tellerel.core.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Environment
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.io.FileOutputStream

/**
 * Loads [url] into this view; a [radius] above 0 crops it with corners of that many pixels.
 */
fun ImageView.loadImage(url: String?, radius: Int = 0) {
    val request = Glide.with(this).load(url)
    // Crop comes before rounding so the corners land on the view's edges; reversed, the crop would
    // cut the rounded corners off.
    if (radius > 0) request.transform(CenterCrop(), RoundedCorners(radius)).into(this)
    else request.into(this)
}

/**
 * The grid picture of a post: cropped to the cell with rounded corners, as the post's video cover.
 */
fun ImageView.loadImage1(url: String?) {
    // The radius is 15 pixels, not dp, so it looks smaller on denser screens.
    Glide.with(this).load(url).transform(CenterCrop(), RoundedCorners(15)).into(this)
}

fun ImageView.loadGif(url: String?) {
    Glide.with(this).asGif().load(url).into(this)
}

/**
 * Shows [list] full screen from [position], one picture a page.
 */
fun reviewImages(activity: Activity, list: ArrayList<String>?, position: Int) {
    // A null or empty list opens nothing.
    if (list.isNullOrEmpty()) return
    // Every path is marked image/jpeg, whatever its real type.
    val medias = list.map { LocalMedia().apply { path = it; mimeType = "image/jpeg" } }
    PictureSelector.create(activity)
        .themeStyle(com.luck.picture.lib.R.style.picture_default_style)
        .imageEngine(GlideEngine())
        .openExternalPreview(position, medias)
}

fun Fragment.reviewImages(list: ArrayList<String>?, position: Int) =
    reviewImages(requireActivity(), list, position)

/**
 * The QR code of this text as a 500 x 500 bitmap, black on white; null when it can't be encoded.
 */
fun String.createQRImage(): Bitmap? {
    val size = 500
    val matrix = try {
        QRCodeWriter().encode(this, BarcodeFormat.QR_CODE, size, size)
    } catch (e: WriterException) {
        return null
    }
    // Row-major, the order createBitmap reads the array: index 501 is x = 1, y = 1.
    val pixels = IntArray(size * size) { if (matrix[it % size, it / size]) Color.BLACK else Color.WHITE }
    // At 4 bytes a pixel this bitmap takes 1,000,000 bytes.
    return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
}

/**
 * Saves [bitmap] as [name].png in the app's pictures folder, then runs [saved].
 */
fun saveResource(context: Context, bitmap: Bitmap, name: String, saved: () -> Unit) {
    // Falls back to internal storage when external storage is unavailable; neither needs a storage
    // permission.
    val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir
    // Overwrites a file of the same name; PNG ignores the quality 100. If writing throws, the
    // stream still closes and saved never runs.
    FileOutputStream(File(dir, "$name.png")).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    saved()
}
