package com.tellerel.core.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.lzy.okserver.download.DownloadTask
import com.tellerel.core.MyApplication
import java.io.File

/** Density-independent pixels to pixels. */
fun Context.dip(value: Int): Int = (value * resources.displayMetrics.density).toInt()

/**
 * Throws IllegalStateException when the fragment isn't attached to a context.
 */
fun Fragment.dip(value: Int): Int = requireContext().dip(value)

/**
 * Puts this text on the clipboard.
 */
fun String.copy() {
    // Goes through the application instance, so callers need pass no context.
    val clipboard = MyApplication.instance.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText("text", this))
}

/**
 * The share board is offered when an app it shares to (WeChat or QQ) is installed; otherwise the
 * caller shows the QR code to save.
 */
fun showShare(context: Context): Boolean = listOf("com.tencent.mm", "com.tencent.mobileqq").any {
    try {
        // Throws NameNotFoundException when the package isn't installed; either of the two being
        // installed is enough.
        context.packageManager.getPackageInfo(it, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

/**
 * Hands the downloaded package of [task] to the system installer.
 */
fun appInstall(context: Context, task: DownloadTask) {
    // Throws NullPointerException when the task has no file path yet.
    val file = File(task.progress.filePath!!)
    // The authority must match the provider declared for this package; a file outside its
    // configured paths makes this throw IllegalArgumentException.
    val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
    // NEW_TASK lets a non-Activity context start it; the read grant lets the installer open the
    // content URI.
    val intent = Intent(Intent.ACTION_VIEW)
        .setDataAndType(uri, "application/vnd.android.package-archive")
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
    context.startActivity(intent)
}
