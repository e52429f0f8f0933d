package com.tellerel.core.activities.settings

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.Spinner
import com.alibaba.fastjson.JSONObject
import com.elvonex.core.beans.IndexTop
import com.elvonex.core.dao.MMKVConsts
import com.tellerel.core.R
import com.tellerel.core.activities.BaseActivity
import com.tellerel.core.databinding.ItemSettingsSwitchBinding
import com.tellerel.core.utils.Config
import info.dornezo.appshare.adapters.LanguageAdapter
import kotlin.reflect.KMutableProperty0

/**
 * General settings: the language, among those the server config offers, and the general switches.
 */
class StandardSettingsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_standard_settings)
        initLanguage()
        addSwitch("隐藏视频", MMKVConsts::videoHidden)
        addSwitch("显示弹幕", MMKVConsts::showDanmuku)
        addSwitch("自动更新", MMKVConsts::autoUpdate)
        addSwitch("省流量模式", MMKVConsts::saveTraffic)
        addSwitch("接收消息", MMKVConsts::receiveNotice)
        addSwitch("通知栏提醒", MMKVConsts::notificationBarNotice)
        addSwitch("积分提醒", MMKVConsts::pointNotice)
    }

    /**
     * MMKVConsts.languageConfig holds the languages as a JSON list (name, status, type), as
     * MMKVConsts.quanzi holds the circle tabs; those with status true are offered, and the row is
     * hidden when there are none. Picking one stores its type as the app's language and as the
     * language every request sends.
     */
    private fun initLanguage() {
        // A missing or malformed config gives null, and the row is hidden instead of failing.
        val list = runCatching { JSONObject.parseArray(MMKVConsts.languageConfig, IndexTop::class.java) }
            .getOrNull()?.filter { it.status }
        if (list.isNullOrEmpty()) {
            findViewById<View>(R.id.vLanguage).visibility = View.GONE
            return
        }
        val spinner = findViewById<Spinner>(R.id.spLanguage)
        spinner.adapter = LanguageAdapter(this, android.R.layout.simple_spinner_item, list)
        // When the stored language is not offered, the first entry is selected. false skips the
        // animation.
        spinner.setSelection(list.indexOfFirst { it.type.toString() == Config.localLanguage }.coerceAtLeast(0), false)
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The chosen type is stored twice: in Config.localLanguage and in
                // MMKVConsts.language.
                Config.localLanguage = list[position].type.toString()
                MMKVConsts.language = Config.localLanguage
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /** A switch row showing the stored [setting] and storing each change. */
    private fun addSwitch(title: String, setting: KMutableProperty0<Boolean>) {
        // attachToRoot true appends each row to llSettings, in the order of the addSwitch calls.
        val row = ItemSettingsSwitchBinding.inflate(layoutInflater, findViewById<LinearLayout>(R.id.llSettings), true)
        row.text = title
        row.sw1.isChecked = setting.get()
        // Each toggle writes through the property at once; there is no save step.
        row.sw1.setOnCheckedChangeListener { _, isChecked -> setting.set(isChecked) }
    }
}
