/*
 * Shows a styled alert with a custom layout offering two buttons. One dismisses the alert and
 * starts VerifiedActivity; the other only dismisses it. Both handlers use the file-level
 * toVerifyDialog field, which is set from the alert this function creates.
 */
package com.tellerel.core.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.tellerel.core.R
import com.tellerel.core.activities.VerifiedActivity
import com.tellerel.core.databinding.DialogToverifyBinding
import com.tellerel.core.utils.internalStartActivity

private var toVerifyDialog: AlertDialog? = null

fun Activity.showToVerifyDialog() {
    // toVerifyDialog is assigned right after show returns, so by the time any button can be tapped
    // the field refers to this alert.
    toVerifyDialog = AlertDialog.Builder(this, R.style.kyzhGuestLoginDialog)
        .setView(getView(this))
        .create()
        .also {
            it.show()
        }
}

private fun getView(activity: Activity): View {
    val binding =
        DataBindingUtil.inflate<DialogToverifyBinding>(
            LayoutInflater.from(activity),
            R.layout.dialog_toverify,
            null,
            false
        )
            .apply {
                btGet.setOnClickListener {
                    toVerifyDialog?.dismiss()
                    activity.internalStartActivity(
                        VerifiedActivity::class.java,
                    )
                }
                cancel.setOnClickListener {
                    toVerifyDialog?.dismiss()
                }
            }
    return binding.root
}
