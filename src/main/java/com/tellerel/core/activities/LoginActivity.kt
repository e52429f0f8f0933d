/*
 * Logs in by account and password, or hands off to phone login, registration, QQ or WeChat, and
 * closes with RESULT_OK on success. loggedIn posts true on the LiveEventBus "login" channel before
 * closing, so waiting screens can react. Screens opened through other report RESULT_OK back, and
 * this one then closes too, so the login chain unwinds together. The helpers below are Activity
 * extensions and top-level functions usable from any screen.
 */
package com.tellerel.core.activities

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.GlobalKeys
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.impls.UserImpl
import com.elvonex.core.impls.loginByQqWx
import com.elvonex.core.listeners.ResultListener
import com.elvonex.core.toast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.rxlife.coroutine.RxLifeScope
import com.tellerel.core.databinding.ActivityLoginBinding
import com.tellerel.core.utils.internalStartActivity
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import io.github.armcha.autolink.AutoLinkTextView
import io.github.armcha.autolink.MODE_CUSTOM

/**
 * 账号密码登录。登录成功时 uid 已由 UserImplLoginCallback 存好，本页带 RESULT_OK 关闭，回到调用者；
 * 从这里打开的手机号登录、注册页登录成功时，本页也随之关闭
 */
class LoginActivity : BaseActivity() {
    private lateinit var binding: ActivityLoginBinding
    /**
     * Registered in a field initializer, so it exists before the activity starts, as the result
     * API requires.
     */
    private val other = otherLoginScreen()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.run {
            ivDel.setOnClickListener { finish() }
            showPassword(ivShowpass, etPassword)
            initPact(cblogin, tvPact)
            // Opened through other, so a successful registration also closes this screen.
            tvRegister.setOnClickListener { other.launch(Intent(this@LoginActivity, RegisterActivity::class.java)) }
            tvPhoneLogin.setOnClickListener { other.launch(Intent(this@LoginActivity, PhoneLoginActivity::class.java)) }
            // Password reset is a plain start, and its result is not watched.
            tvForget.setOnClickListener { internalStartActivity<PasswordActivity>() }
            tvQQLogin.setOnClickListener { qqWxLogin(QQ) }
            tvWxLogin.setOnClickListener { qqWxLogin(WX) }
            btLogin.setOnClickListener {
                // Nothing is sent until the agreement box is ticked.
                if (!checkPact(cblogin)) return@setOnClickListener
                UserImpl.login(etAccount.text.toString(), etPassword.text.toString(), object : ResultListener {
                    override fun success() = loggedIn()
                    override fun error(error: String) = toast(error)
                })
            }
        }
    }
}

/**
 * Login type codes passed to loginByQqWx and compared in qqWxLogin.
 */
private const val QQ = "1"
private const val WX = "2"

/** 登录（注册）成功：通知等着登录的页面（LiveEventBus "login"），带 RESULT_OK 关闭本页 */
fun Activity.loggedIn() {
    // Posted before finishing, so listeners hear of the login even as this screen closes.
    LiveEventBus.get<Boolean>("login").post(true)
    setResult(Activity.RESULT_OK)
    finish()
}

/** 打开另一个登录页用的启动器：那一页登录成功时，本页也带 RESULT_OK 关闭 */
fun ComponentActivity.otherLoginScreen() =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

/** 协议勾选框记在 MMKVConsts.surePact；《用户协议》《隐私政策》打开网页 */
fun Activity.initPact(checkBox: CheckBox, tvPact: AutoLinkTextView) {
    // The tick is stored, so it carries over between login screens and launches.
    checkBox.isChecked = MMKVConsts.surePact
    checkBox.setOnCheckedChangeListener { _, checked -> MMKVConsts.surePact = checked }
    tvPact.addAutoLinkMode(MODE_CUSTOM("《用户协议》", "《隐私政策》"))
    // The link text without its book-title marks becomes the page title; for example, 《隐私政策》 gives
    // 隐私政策 and the privacy link.
    tvPact.onAutoLinkClick {
        internalStartActivity(
            BrowserActivity::class.java,
            GlobalKeys.TITLE to it.originalText.trim('《', '》'),
            GlobalKeys.LINK to if (it.originalText == "《用户协议》") GlobalConsts.REGISTER_PACT else GlobalConsts.PRIVACY_PACT
        )
    }
}

fun checkPact(checkBox: CheckBox): Boolean {
    // Only an unticked box shows the toast.
    if (!checkBox.isChecked) toast("请先阅读并同意《用户协议》和《隐私政策》")
    return checkBox.isChecked
}

/** 点眼睛显示/隐藏密码 */
fun showPassword(eye: ImageView, vararg passwords: EditText) {
    eye.setOnClickListener {
        // Selected means the password is shown; the first tap selects the eye and reveals plain
        // text.
        eye.isSelected = !eye.isSelected
        passwords.forEach {
            it.transformationMethod =
                if (eye.isSelected) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
            // Keeps the cursor at the end of the text after the switch.
            it.setSelection(it.text.length)
        }
    }
}

/**
 * QQ / 微信登录：先由其客户端授权（UMShareAPI.getPlatformInfo）拿到 openid，再交给 loginByQqWx，
 * 成功时存下 uid，像账号密码登录一样关闭；没装客户端时提示安装
 */
fun Activity.qqWxLogin(type: String) {
    // The client's package is checked first, so a missing app is reported before authorisation
    // starts.
    val (pkg, name) = if (type == QQ) "com.tencent.mobileqq" to "QQ" else "com.tencent.mm" to "微信"
    try {
        // This throws NameNotFoundException when the client is not installed, which is caught
        // below.
        packageManager.getPackageInfo(pkg, 0)
        UMShareAPI.get(this).getPlatformInfo(this, if (type == QQ) SHARE_MEDIA.QQ else SHARE_MEDIA.WEIXIN, object : UMAuthListener {
            override fun onStart(platform: SHARE_MEDIA) {}
            override fun onComplete(platform: SHARE_MEDIA, action: Int, data: Map<String, String>) {
                RxLifeScope().launch {
                    // Only the openid from the platform data is sent, empty when absent, and the
                    // two trailing arguments are passed empty.
                    loginByQqWx(data["openid"].orEmpty(), type, "", "") {
                        if (it.code == 1) {
                            // On success, data is taken as the uid string and stored before the
                            // screen closes.
                            MMKVConsts.uid = it.data as String
                            loggedIn()
                        } else toast(it.message)
                    }
                }
            }
            override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) = toast("${name}授权失败")
            // Cancelling the authorisation shows nothing.
            override fun onCancel(platform: SHARE_MEDIA, action: Int) {}
        })
    } catch (e: PackageManager.NameNotFoundException) {
        toast("您还没有安装${name}客户端")
    }
}
