/*
 * Lets the user view and change download preferences kept in MMKVConsts. Two switches write their
 * new state back on each toggle, and a tappable row opens a digits-only dialog that accepts a
 * download count from 1 to 5. The stored download directory is shown but cannot be edited here.
 */
package com.tellerel.core.activities.settings

import android.app.AlertDialog
import android.os.Bundle
import android.text.InputType
import android.widget.EditText
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.toast
import com.tellerel.core.R
import com.tellerel.core.activities.BaseActivity
import kotlinx.android.synthetic.main.activity_download_settings.*

class DownloadSettingsActivity : BaseActivity() {
    // The layout must be set before initView runs, because initView reaches the layout's views
    // directly.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_download_settings)
        initView()
    }

    private fun initView() {
        // Both switches load their stored values before their listeners are attached, so filling
        // in the initial state never triggers a write back.
        select_net.isChecked = MMKVConsts.selectNetwork
        select_delete.isChecked = MMKVConsts.selectDeleteFile
        select_net.setOnCheckedChangeListener { buttonView, isChecked ->
            MMKVConsts.selectNetwork = isChecked
        }
        select_delete.setOnCheckedChangeListener { buttonView, isChecked ->
            MMKVConsts.selectDeleteFile = isChecked
        }

        select_download_count.text =
            String.format(getString(R.string.giftNum, MMKVConsts.selectDownloadNumber.toString()))
        // Tapping anywhere on the row, not only the count text, opens the count dialog.
        select_download_count_root.setOnClickListener {
            inputCount()
        }

        // Only the part of the stored path after its first 19 characters is shown
        select_download_dir.text = MMKVConsts.downloadDir.substring(19)
    }

    // On confirm, the trimmed input is checked and only a value in 1..5 is stored and shown. For
    // example, "3" stores 3, "0" shows the positive-integer toast, "7" shows the
    // not-more-than-five toast and blank input shows the empty toast. None of the rejected inputs
    // changes the stored value.
    private fun inputCount() {
        val et = EditText(this)
        et.inputType = InputType.TYPE_CLASS_NUMBER
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.pleaseInputDownloadNum))
            .setView(et)
            .setPositiveButton(
                getString(R.string.sure)
            ) { dialog, which ->
                if (et.text.toString().trim().isNotEmpty()) {
                    // A number too long for an Int is past 5 as well.
                    val s = et.text.toString().trim { it <= ' ' }.toIntOrNull() ?: Int.MAX_VALUE
                    // The number input type offers no minus sign, but "0" or "00" can still reach
                    // this check.
                    if (s < 1) {
                        toast(getString(R.string.numberMustBePositiveInteger))
                    } else if (s > 5) {
                        toast(getString(R.string.numberNotMoreThanFive))
                    }else {
                        // The label and the stored count are updated together, so the screen
                        // matches what was saved.
                        select_download_count.text =
                            String.format(getString(R.string.giftNum), s.toString())
                        MMKVConsts.selectDownloadNumber = s
                        toast(getString(R.string.restartingAppToSave))
                    }
                } else {
                    toast(getString(R.string.numberIsNotEmpty))
                }
            }
            .setNegativeButton(getString(R.string.cancel)) { dialog, which ->
                dialog.dismiss()
            }
            .show()
    }
}
