package com.tellerel.core.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import androidx.core.content.pm.PackageInfoCompat
import com.elvonex.core.requests.AppRequest
import com.elvonex.core.toast
import com.rxlife.coroutine.RxLifeScope

/**
 * Asks the server for a newer version of the app (GlobalConsts.UPDATE_APP); one found is offered
 * in a dialog whose button opens its download link.
 */
class UpdateApp {

    /**
     * The quiet check on opening the settings: tells nothing when this is the newest version.
     * [checked] gets whether a newer one was found.
     */
    fun updateMain(activity: Activity, checked: (Boolean) -> Unit) = check(activity, false, checked)

    /** The check the user asks for: says so when this is the newest version. */
    fun update(activity: Activity) = check(activity, true) {}

    private fun check(activity: Activity, tell: Boolean, checked: (Boolean) -> Unit) {
        // This app's own version code; on API 28 and up it includes versionCodeMajor.
        val info = activity.packageManager.getPackageInfo(activity.packageName, 0)
        RxLifeScope().launch {
            AppRequest.updateApp(PackageInfoCompat.getLongVersionCode(info), {
                // Runs first, whether or not the dialog is then shown.
                checked(true)
                // The reply can come after the activity closes; no dialog is built for a finishing
                // activity.
                if (!activity.isFinishing) {
                    AlertDialog.Builder(activity)
                        .setTitle("发现新版本")
                        .setMessage(it.content)
                        .setPositiveButton("立即更新") { _, _ ->
                            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.url)))
                        }
                        .setNegativeButton("以后再说", null)
                        .show()
                }
            }, {
                // This branch also covers having no newer version; only the user's own check shows
                // its message.
                checked(false)
                if (tell) toast(it)
            })
        }
    }
}
