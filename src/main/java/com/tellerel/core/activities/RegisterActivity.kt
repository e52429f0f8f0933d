/*
 * Registers by user name. The terms checkbox gates the button, which sends the account, password,
 * repeated password and invite code to registerByUserName and calls loggedIn once that answers.
 * The phone-login link opens that screen, tvQQLogin and tvWxLogin call qqWxLogin with "1" and "2",
 * and login and the close icon just finish.
 */
package com.tellerel.core.activities

import android.content.Intent
import android.os.Bundle
import com.elvonex.core.requests.UserRequest
import com.tellerel.core.databinding.ActivityRegisterBinding

/**
 * 用户名注册（etCode 填邀请码，选填）；注册成功即已登录，带 RESULT_OK 关闭
 */
class RegisterActivity : BaseActivity() {
    private lateinit var binding: ActivityRegisterBinding
    private val other = otherLoginScreen()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.run {
            ivDel.setOnClickListener { finish() }
            tvLogin.setOnClickListener { finish() }
            showPassword(ivShowpass, etPassword)
            // Each password field gets its own show toggle.
            showPassword(ivShowpass2, etPassword2)
            initPact(cblogin, tvPact)
            tvPhoneLogin.setOnClickListener { other.launch(Intent(this@RegisterActivity, PhoneLoginActivity::class.java)) }
            tvQQLogin.setOnClickListener { qqWxLogin("1") }
            tvWxLogin.setOnClickListener { qqWxLogin("2") }
            btRegister.setOnClickListener {
                // Both password fields are sent exactly as typed; this screen does not compare
                // them itself.
                if (checkPact(cblogin)) UserRequest.registerByUserName(
                    etAccount.text.toString(), etPassword.text.toString(), etPassword2.text.toString(), etCode.text.toString()
                ) { loggedIn() }
            }
        }
    }
}
