/*
 * Resets a password in two requests. emailCode sends a code for the account, and only after it
 * succeeds does a dialog ask for that code, which retrievePassword sends along with the account
 * and the new password. The terms checkbox gates the button. tvQQLogin and tvWxLogin call
 * qqWxLogin with "1" and "2", and the other links launch the register and phone-login screens.
 */
package com.tellerel.core.activities

import android.content.Intent
import android.os.Bundle
import com.elvonex.core.impls.UserImpl
import com.elvonex.core.listeners.ResultListener
import com.elvonex.core.toast
import com.tellerel.core.databinding.ActivityPasswordBinding
import com.tellerel.core.dialog.showSendMessageDialog

/**
 * 找回密码：填账号（邮箱）和新密码，发验证码到绑定的邮箱，输入验证码后重置，成功后回到登录
 */
class PasswordActivity : BaseActivity() {
    private lateinit var binding: ActivityPasswordBinding
    private val other = otherLoginScreen()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.run {
            ivDel.setOnClickListener { finish() }
            initPact(cblogin, tvPact)
            tvRegister.setOnClickListener { other.launch(Intent(this@PasswordActivity, RegisterActivity::class.java)) }
            tvPhoneLogin.setOnClickListener { other.launch(Intent(this@PasswordActivity, PhoneLoginActivity::class.java)) }
            tvQQLogin.setOnClickListener { qqWxLogin("1") }
            tvWxLogin.setOnClickListener { qqWxLogin("2") }
            btLogin.setOnClickListener {
                // Nothing is sent unless checkPact accepts the terms box. The account and password
                // are read when the button is tapped, so later edits are not seen by the pending
                // dialog.
                if (checkPact(cblogin)) sendCode(etAccount.text.toString(), etPassword.text.toString())
            }
        }
    }

    private fun sendCode(account: String, password: String) {
        UserImpl.emailCode(account, object : ResultListener {
            override fun success(bean: Any) {
                toast(bean)
                showSendMessageDialog("请输入验证码") {
                    // Inside the dialog callback, this is the text typed into the dialog, passed
                    // between the account and the new password.
                    UserImpl.retrievePassword(account, this, password, object : ResultListener {
                        // 成功时带回服务器的提示语
                        override fun success(bean: Any) {
                            toast(bean)
                            // The server's message is shown before the screen closes.
                            finish()
                        }
                        override fun error(error: String) = toast(error)
                    })
                }
            }

            override fun error(error: String) = toast(error)
        })
    }
}
