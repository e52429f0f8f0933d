/*
 * Shows a full-width, non-cancelable dialog when the config from AppImpl.getMainDialog has status
 * "1", building its view from that config's image and gid. The file-level fields are shared:
 * showDialog limits showing to one attempt per process, and mainDialog holds the dialog that the
 * view's tap handlers dismiss. For types other than "1", isTodayFirstStartApp limits the dialog to
 * the first start of each calendar day.
 */
package com.tellerel.core.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import com.tellerel.core.R
import com.tellerel.core.current.AppImpl
import com.tellerel.core.current.MainDialogInfo
import com.tellerel.core.utils.loadImage
import com.tellerel.core.utils.startGameDetailActivity
import java.text.SimpleDateFormat
import java.util.Date
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * Only ever set to true in this file, so after one attempt no later call in the same process shows
 * another dialog.
 */
private var showDialog = false
private var mainDialog: AlertDialog? = null
private var mainDialogInfo: MainDialogInfo? = null

fun Activity.showMainView() {

    AppImpl.getMainDialog {
        if (it?.status == "1") {//开启
            val type = it.type//弹窗类型：1 每次启动都会显示，其他类型每天首次启动显示一次
            if (type == "1") {
                mainDialogInfo = it
                // For type "1" the config is stored before this guard, so mainDialogInfo is
                // refreshed even when the dialog is skipped.
                if (showDialog) return@getMainDialog
                showDialog = true
                mainDialog = AlertDialog.Builder(this, R.style.kyzhGuestLoginDialog)
                    .setView(getMainDialogView(this, mainDialogInfo))
                    .setCancelable(false)
                    .create()
                mainDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
                val window = mainDialog?.window
                val layoutParams = window?.attributes
                window?.setGravity(Gravity.CENTER)
                layoutParams?.width = (resources.displayMetrics.widthPixels)//设置宽度
                window?.attributes = layoutParams
                mainDialog?.show()
            } else {
                if (showDialog) return@getMainDialog
                // The flag is set before the daily check, so on a non-first start it still blocks
                // any later attempt in this process.
                showDialog = true
                val isFirst = isTodayFirstStartApp(this)
                if (!isFirst) return@getMainDialog
                mainDialogInfo = it
                mainDialog = AlertDialog.Builder(this, R.style.kyzhGuestLoginDialog)
                    .setView(getMainDialogView(this, mainDialogInfo))
                    .setCancelable(false)
                    .create()
                mainDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
                val window = mainDialog?.window
                val layoutParams = window?.attributes
                window?.setGravity(Gravity.CENTER)
                layoutParams?.width = (resources.displayMetrics.widthPixels)//设置宽度
                window?.attributes = layoutParams
                mainDialog?.show()
            }
        }
    }

}

/**
 * 获得程序今天是否第一次启动
 */
@SuppressLint("ApplySharedPref")
fun isTodayFirstStartApp(context: Context): Boolean {
    try {
        val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
        val sp = context.getSharedPreferences("TODAY_FIRST_START_APP", Context.MODE_PRIVATE)
        // With nothing stored, the default string is compared instead, so any other day counts as
        // a first start.
        val lastSaveTimeStr = sp.getString("startAppTime", "2020-01-08")

        if (TextUtils.isEmpty(today) || TextUtils.isEmpty(lastSaveTimeStr) || lastSaveTimeStr == today)
            return false

        // commit writes synchronously, so a second call the same day reads today's string and
        // returns false.
        sp.edit().putString("startAppTime", today).commit()

    } catch (e: Exception) {
        // Any exception is treated as a first start, so the dialog is shown rather than
        // suppressed.
        return true
    }
    return true
}

private fun getMainDialogView(activity: Activity, mainDialogInfo: MainDialogInfo?): View {
    val view =
        View.inflate(activity, R.layout.dialog_main, null)
    val img = view.findViewById<ImageView>(R.id.img)
    val close = view.findViewById<ImageView>(R.id.close)
    img.loadImage(mainDialogInfo?.image)
    close.setImageResource(R.drawable.main_dialog_close)
    close.onClick {
        // Both handlers dismiss whatever dialog mainDialog holds when the view is tapped, not the
        // one this view was built for.
        mainDialog?.dismiss()
    }
    img.onClick {
        mainDialog?.dismiss()
        // gid is null when mainDialogInfo is null and is passed on unchanged.
        startGameDetailActivity(activity, mainDialogInfo?.gid)
    }
    return view
}
