/*
 * Shows three switch rows for game, gift and sign notices, all built from the same row binding.
 * Each row takes its title and starting state from MMKVConsts, and each toggle writes straight
 * back to the matching flag.
 */
package com.tellerel.core.activities.settings

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.elvonex.core.dao.MMKVConsts
import com.tellerel.core.R
import com.tellerel.core.activities.BaseActivity
import com.tellerel.core.databinding.ActivityNoticeSettingsBinding
import com.tellerel.core.databinding.ItemSettingsSwitchBinding

class NoticeSettingsActivity:BaseActivity() {
    /**
     * This is assigned in onCreate before initView reads it.
     */
    private lateinit var binding: ActivityNoticeSettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =DataBindingUtil.setContentView(this,R.layout.activity_notice_settings)
        initView()
    }

    private fun initView() {
        // setInfo runs before the listener is attached, so loading the stored state does not write
        // it back.
        setInfo(binding.vGameNotice,getString(R.string.gameNotice),MMKVConsts.gameNotice)
        binding.vGameNotice.sw1.setOnCheckedChangeListener { buttonView, isChecked ->
            MMKVConsts.gameNotice = isChecked
        }
        setInfo(binding.vGiftNotice,getString(R.string.giftNotice),MMKVConsts.giftNotice)
        binding.vGiftNotice.sw1.setOnCheckedChangeListener { buttonView, isChecked ->
            MMKVConsts.giftNotice = isChecked
        }
        setInfo(binding.vSignNotice,getString(R.string.signNotice),MMKVConsts.signNotice)
        binding.vSignNotice.sw1.setOnCheckedChangeListener { buttonView, isChecked ->
            MMKVConsts.signNotice = isChecked
        }
    }

    /**
     * Fills one reusable row. All three calls here leave desc at its empty default.
     */
    private fun setInfo(row: ItemSettingsSwitchBinding, title: String, state: Boolean,desc:String = "") {
        row.text = title
        row.sw1.isChecked = state
        row.desc = desc
    }
}
