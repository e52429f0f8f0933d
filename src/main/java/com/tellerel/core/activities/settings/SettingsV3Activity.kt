/*
 * Builds the settings screen. onCreate inflates the data-bound layout, then initView fills each
 * row through setInfo with an icon and a label, and gives each row a click action that opens
 * another screen or runs an update. An update check also runs once each time initView is called.
 * The account logoff row is shown only when the stored uid is non-empty; otherwise it is hidden.
 */
package com.tellerel.core.activities.settings

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.elvonex.core.base.Base
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.GlobalKeys
import com.elvonex.core.dao.MMKVConsts
import com.tellerel.core.R
import com.tellerel.core.activities.AboutActivity
import com.tellerel.core.activities.BaseActivity
import com.tellerel.core.activities.BrowserActivity
import com.tellerel.core.databinding.ActivitySettingsv3Binding
import com.tellerel.core.databinding.ItemSettingsV3Binding
import com.tellerel.core.utils.UpdateApp
import com.elvonex.core.getTime
import com.elvonex.core.httpSign
import com.tellerel.core.utils.internalStartActivity

class SettingsV3Activity : BaseActivity() {

    /**
     * Assigned in onCreate before initView runs; reading it any earlier throws because it is
     * lateinit.
     */
    private lateinit var binding: ActivitySettingsv3Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before initView, because every row setup reads binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settingsv3)
        Log.e("initView111: ", MMKVConsts.languageConfig)

        initView()
    }

    private fun initView() {
        //检查版本更新
        UpdateApp().updateMain(this) { }
        //标准设置
        binding.vStandard.setInfo(R.drawable.ic_settings_standard, getString(R.string.normalSetting))
        binding.vStandard.root.setOnClickListener {
            internalStartActivity(StandardSettingsActivity::class.java)
        }
        //消息设置
        binding.vNotice.setInfo(R.drawable.ic_settings_notice,getString(R.string.noticeSetting))
        binding.vNotice.root.setOnClickListener {
            internalStartActivity(NoticeSettingsActivity::class.java)
        }
        //注册用户协议
        binding.vRegister.setInfo(R.drawable.ic_settings_privacy,getString(R.string.registerAgreement))
        binding.vRegister.root.setOnClickListener {
            // The link and title go to BrowserActivity as key-value pairs, so the browser screen
            // shows the registration agreement under that title.
            internalStartActivity(
                BrowserActivity::class.java,
                GlobalKeys.LINK to GlobalConsts.REGISTER_PACT,
                GlobalKeys.TITLE to getString(R.string.registerAgreement)
            )
        }
        //下载安装设置
        binding.vDownload.setInfo(R.drawable.ic_settings_download,getString(R.string.downloadAndInstall))
        binding.vDownload.root.setOnClickListener {
            internalStartActivity(DownloadSettingsActivity::class.java)

        }
        //隐私政策
        binding.vPact.setInfo(R.drawable.ic_settings_privacy,getString(R.string.privacyPolicy))
        binding.vPact.root.setOnClickListener {
            internalStartActivity(
                BrowserActivity::class.java,
                GlobalKeys.LINK to GlobalConsts.PRIVACY_PACT,
                GlobalKeys.TITLE to getString(R.string.privacyPolicy)
            )
        }
        //版本更新
        binding.vUpdate.setInfo(R.drawable.ic_settings_update,getString(R.string.versionUpdate))
        binding.vUpdate.root.setOnClickListener {
            // Each tap creates a new UpdateApp and calls update, unlike the updateMain call made
            // when the view is set up.
            UpdateApp().update(this)
        }

        //关于我们
        binding.vAbout.setInfo(R.drawable.ic_settings_about,getString(R.string.aboutUs))
        binding.vAbout.root.setOnClickListener {
            internalStartActivity(AboutActivity::class.java)
        }

        //账户注销，仅登录后显示
        if (MMKVConsts.uid.isNotEmpty()) {
            // The label is a literal string here, while the other rows use string resources.
            binding.vLogoff.setInfo(R.drawable.icon_logoff,"账号注销")
            binding.vLogoff.root.setOnClickListener {
                // The URL is built on each tap, so getTime and the uid are read at that moment.
                // The sign value comes from httpSign over the uid, and all parts are joined as
                // plain text after Base.BASEURL.
                internalStartActivity(
                    BrowserActivity::class.java,
                    GlobalKeys.LINK to Base.BASEURL + "?ct=zhanwu&ac=userdelete&uid=" + MMKVConsts.uid + "&t=" + getTime() + "&sign=" + httpSign(
                        MMKVConsts.uid
                    ),
                    GlobalKeys.TITLE to "账号注销"
                )
            }

        } else {
            // GONE also removes the row from layout, so it takes no space when no uid is stored.
            binding.vLogoff.root.visibility = View.GONE
        }
    }

    /**
     * Places the icon in the start slot of tvStart at its intrinsic size and passes null for the
     * other three slots, which clears any drawables there. The text is then set through the row
     * binding's setText.
     */
    private fun ItemSettingsV3Binding.setInfo(icon: Int, text: String) {
        tvStart.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(this@SettingsV3Activity, icon), null, null, null
        )
        setText(text)
    }

}
