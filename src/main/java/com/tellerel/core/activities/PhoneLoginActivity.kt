/*
 * Signs in or registers with a phone number. The area codes load from the server into the spinner,
 * and getCodeByPhoneLogin sends a code and stores the sessionid it returns. register then sends
 * the phone, area code, optional password, that sessionid, the typed code and the invite code
 * together. sessionid is the state shared between the two buttons, so tapping login before
 * requesting a code sends an empty one.
 */
package com.tellerel.core.activities

import android.content.Intent
import android.os.Bundle
import com.elvonex.core.beans.PhoneCodeBean
import com.elvonex.core.requests.AppRequest
import com.elvonex.core.requests.UserRequest
import com.rxlife.coroutine.RxLifeScope
import com.tellerel.core.R
import com.tellerel.core.adapters.PhoneCodeAdapter
import com.tellerel.core.databinding.ActivityPhoneloginBinding

/**
 * 手机号快捷登录 / 注册：选区号，获取验证码，新用户可设密码（至少 6 位）和邀请码；
 * 成功即已登录，带 RESULT_OK 关闭
 */
class PhoneLoginActivity : BaseActivity() {
    private lateinit var binding: ActivityPhoneloginBinding
    private val other = otherLoginScreen()
    /**
     * Backs the spinner adapter; it stays empty until the area-code request answers.
     */
    private val codes = ArrayList<PhoneCodeBean>()
    /**
     * Written by the code request's callback and read by register.
     */
    private var sessionid = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPhoneloginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.run {
            ivDel.setOnClickListener { finish() }
            tvAccountLogin.setOnClickListener { finish() }
            showPassword(ivShowpass, etPassword)
            initPact(cbloginphone, tvPact)
            tvRegister.setOnClickListener { other.launch(Intent(this@PhoneLoginActivity, RegisterActivity::class.java)) }
            tvQQLogin.setOnClickListener { qqWxLogin("1") }
            tvWxLogin.setOnClickListener { qqWxLogin("2") }
            val adapter = PhoneCodeAdapter(this@PhoneLoginActivity, R.layout.item_spinner_code, codes)
            spPhoneCode.adapter = adapter
            // Until this answers, the spinner has no entries and phoneCode() returns an empty
            // string.
            RxLifeScope().launch {
                AppRequest.getPhoneCode { list ->
                    codes.addAll(list.map { PhoneCodeBean(code = it) })
                    adapter.notifyDataSetChanged()
                }
            }
            tvGetCode.setOnClickListener {
                UserRequest.getCodeByPhoneLogin(etPhone.text.toString(), phoneCode()) { sessionid = it.sessionid }
            }
            btLogin.setOnClickListener {
                // 填了密码就按注册检查（至少 6 位）；已注册的号码可不填
                val password = etPassword.text.toString()
                // The third argument tells register whether a password was typed. For example, an
                // empty field sends false together with an empty password.
                if (checkPact(cbloginphone)) UserRequest.register(
                    etPhone.text.toString(), phoneCode(), password.isNotEmpty(), password, sessionid,
                    etCode.text.toString(), etShare.text.toString()
                ) { loggedIn() }
            }
        }
    }

    /**
     * Reads the selected spinner position. A position of -1 (nothing selected) or one past the
     * list gives null from getOrNull, and so an empty code.
     */
    private fun phoneCode() = codes.getOrNull(binding.spPhoneCode.selectedItemPosition)?.code ?: ""
}
