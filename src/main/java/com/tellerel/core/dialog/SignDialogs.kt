package com.tellerel.core.dialog

import android.app.Activity
import android.text.Html
import androidx.appcompat.app.AlertDialog

/**
 * The sign-in rules ([rule], which may hold HTML) with a button that signs in through [sign].
 */
fun showSignRuleDialog(activity: Activity, rule: String, sign: () -> Unit) {
    // rule goes through Html.fromHtml, so its markup is rendered rather than shown as text.
    AlertDialog.Builder(activity)
        .setTitle("签到规则")
        .setMessage(Html.fromHtml(rule))
        .setPositiveButton("立即签到") { _, _ -> sign() }
        .setNegativeButton("关闭", null)
        .show()
}

/**
 * Re-signing a missed day is for members: the button goes to becoming one through [open].
 */
fun showSignOpenVipDialog(activity: Activity, open: () -> Unit) {
    // The negative buttons have no listener, so they only close the dialog.
    AlertDialog.Builder(activity)
        .setTitle("补签")
        .setMessage("补签为会员特权，开通会员后即可补签")
        .setPositiveButton("开通会员") { _, _ -> open() }
        .setNegativeButton("取消", null)
        .show()
}

/**
 * Asks before re-signing the day [time]: [count] days are signed this month and [buNum]
 * re-signs are left; the button re-signs through [resign].
 */
fun showSignResignDialog(activity: Activity, time: String, count: String, buNum: String, resign: () -> Unit) {
    // count and buNum are shown exactly as given; no number formatting happens here.
    AlertDialog.Builder(activity)
        .setTitle("补签")
        .setMessage("本月已签到${count}天，剩余补签次数${buNum}次。\n确定补签${time}吗？")
        .setPositiveButton("补签") { _, _ -> resign() }
        .setNegativeButton("取消", null)
        .show()
}
