package com.tellerel.core.helpers

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.tellerel.core.utils.createQRImage

/**
 * Binding adapter that shows a link as a QR code (activity_share's invite code image).
 */
object QrCodeBindingHelper {

    @JvmStatic
    @BindingAdapter("qrcode")
    fun loadQrCode(view: ImageView, text: String?) {
        // Null or empty text shows no image at all, never a code of an empty string.
        view.setImageBitmap(if (text.isNullOrEmpty()) null else text.createQRImage())
    }
}
