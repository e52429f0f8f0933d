/*
 * Creates, without showing, an AlertDialog whose data-bound view displays one line of text. Unlike
 * the other dialogs in this package, no reference is kept at file level and no click handlers are
 * attached.
 */
package com.tellerel.core.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.tellerel.core.R
import com.tellerel.core.databinding.DialogLoadingBinding

/**
 * The caller must show and dismiss the returned instance.
 */
fun Context.createLoadingDialog(title: String): AlertDialog =
    AlertDialog.Builder(this, R.style.kyzhGuestLoginDialog)
        .setView(getThisView(title)).create()

private fun Context.getThisView(title: String): View {
    val binding = DialogLoadingBinding.inflate(LayoutInflater.from(this))
    // The title argument is written into tvContent, the only view set here.
    binding.tvContent.text = title
    return binding.root
}
