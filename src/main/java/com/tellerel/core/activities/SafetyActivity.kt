/*
 * Keeps the last safety answer in safety and rebuilds a four-row list from it; a row tap uses its
 * position and that state to choose an action. Each action is a chain of input dialogs and
 * UserImpl calls ending in the shared done listener. done shows any message and calls initData, so
 * the score, status and rows reflect the change.
 */
package com.tellerel.core.activities

import android.os.Bundle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.core.beans.SafetyV3
import com.elvonex.core.impls.UserImpl
import com.elvonex.core.listeners.ResultListener
import com.elvonex.core.requests.UserRequest
import com.elvonex.core.toast
import com.tellerel.core.R
import com.tellerel.core.databinding.ActivitySafetyBinding
import com.tellerel.core.dialog.showSendMessageDialog
import com.tellerel.core.utils.internalStartActivity

/**
 * 账号安全：安全评分，绑定/解绑手机号和邮箱、修改密码、实名认证。
 * 各项输入（号码、验证码、密码）在底部输入框里填写
 */
class SafetyActivity : BaseActivity() {
    private lateinit var binding: ActivitySafetyBinding
    /**
     * Replaced by every initData answer; row taps read is_phone and is_email from it.
     */
    private var safety = SafetyV3()
    /**
     * Each row is a label and value pair shown on the item_spinner_code layout.
     */
    private val adapter = object : BaseQuickAdapter<Pair<String, String>, BaseViewHolder>(R.layout.item_spinner_code) {
        override fun convert(holder: BaseViewHolder, item: Pair<String, String>) {
            holder.setText(R.id.tv_left, item.first).setText(R.id.tv_right, item.second)
        }
    }

    // 操作失败、以及成功后另带的消息都弹出提示；成功后刷新
    private val done = object : ResultListener {
        // A success without a message only refreshes.
        override fun success() = initData()
        override fun success(bean: Any) {
            toast(bean)
            initData()
        }

        override fun error(error: String) = toast(error)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySafetyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.v1.setOnClickListener { finish() }
        binding.rvList.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            when (position) {
                0 -> if (safety.is_phone == 1) unBind(true) else bind(true)
                1 -> if (safety.is_email == 1) unBind(false) else bind(false)
                // Two dialogs run in sequence: the first entry is kept in old, and the second is
                // the new password.
                2 -> showSendMessageDialog("请输入原密码") {
                    val old = this
                    showSendMessageDialog("请输入新密码") { UserImpl.changePassword(old, this, done) }
                }
                3 -> internalStartActivity<VerifiedActivity>()
            }
        }
        initData()
    }

    private fun initData() {
        UserRequest.safety {
            safety = it
            binding.tvScore.text = it.score.toString()
            binding.tvStatus.text = it.status
            adapter.setList(
                listOf(
                    "手机号" to it.phone.ifEmpty { "未绑定" },
                    "邮箱" to it.email.ifEmpty { "未绑定" },
                    "登录密码" to "修改",
                    "实名认证" to "去认证"
                )
            )
        }
    }

    /** 填号码，收验证码，再填验证码绑定 */
    private fun bind(phone: Boolean) {
        // In the dialog callback, this is the typed text: the number or the address.
        showSendMessageDialog(if (phone) "请输入手机号" else "请输入邮箱") {
            val to = this
            val sent = object : ResultListener {
                override fun success(bean: Any) {
                    toast(bean)
                    showSendMessageDialog("请输入验证码") {
                        // to, captured from the first dialog, is sent together with the code typed
                        // here.
                        if (phone) UserImpl.bindPhone(to, this, done) else UserImpl.bindEmail(to, this, done)
                    }
                }

                override fun error(error: String) = toast(error)
            }
            if (phone) UserImpl.bindPhoneCode(to, sent) else UserImpl.bindEmailCode(to, sent)
        }
    }

    /** 验证码发到已绑定的手机/邮箱，填验证码解绑 */
    private fun unBind(phone: Boolean) {
        // it is the destination the server reports, shown in the toast.
        val sent: (String) -> Unit = {
            toast("验证码已发送至$it")
            showSendMessageDialog("请输入验证码") {
                if (phone) UserImpl.unBindPhone(this, done) else UserImpl.unBindEmail(this, done)
            }
        }
        // No number is asked for; the code is requested by uid, to the phone or email already
        // bound.
        if (phone) UserRequest.getPhoneCodeByUid(sent) else UserRequest.getEmailCodeByUid(sent)
    }
}
