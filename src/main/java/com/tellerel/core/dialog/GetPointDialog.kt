/*
 * Shows a dialog with one button that sends the user to TaskCenterActivity. The dialog is held in
 * a private file-level variable so the button handler can close it before navigating. No callback
 * is taken, so the caller cannot react to the button.
 */
package com.tellerel.core.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.tellerel.core.R
import com.tellerel.core.activities.TaskCenterActivity
import com.tellerel.core.databinding.DialogGetpointBinding
import com.tellerel.core.utils.internalStartActivity

private var getpointDialog: AlertDialog? = null

fun Activity.showGetPointDialog() {
    getpointDialog = AlertDialog.Builder(this, R.style.kyzhGuestLoginDialog)
            .setView(getView()).create()
    getpointDialog?.show()
}

private fun Activity.getView(): View {
    val binding = DataBindingUtil.inflate<DialogGetpointBinding>(LayoutInflater.from(this), R.layout.dialog_getpoint, null, false)
    binding.btGet.setOnClickListener {
        // Closed before the activity launch, so it is not left open on the calling activity
        // underneath the new screen.
        getpointDialog?.dismiss()
        internalStartActivity(TaskCenterActivity::class.java)
    }
    return binding.root
}
