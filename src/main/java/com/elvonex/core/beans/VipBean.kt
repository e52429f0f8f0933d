/*
 * Holds the VIP page reply: the user's card in Top, the list of levels and the list of rights. All
 * fields have defaults, so each class has a no-argument constructor.
 */
package com.elvonex.core.beans

/**
 * VIP page: the user's VIP card, the levels and the rights, each open from level tiaojian.
 * jieshao is Base64 HTML.
 */
data class VipBean(
    val jieshao: String = "",
    val pay_submit: String = "",
    val top: Top = Top(),
    val dengji: ArrayList<Dengji> = ArrayList(),
    val gongneng: ArrayList<Gongneng> = ArrayList()
) {
    /**
     * exp and last_exp are whole numbers here, unlike the strings in UserCenter.Config.
     */
    data class Top(
        val vip: Int = 0,
        val name: String = "",
        val head: String = "",
        val head_frame: String = "",
        val icon: String = "",
        val bgimg: String = "",
        val exp: Int = 0,
        val last_exp: Int = 0,
        val style_img: String = "",
        val style_exp: String = "",
        val end_time: String = "",
        val is_pay: Int = 0,
        val pay_url: String = ""
    )

    data class Dengji(
        val title: String = "",
        val status: String = "",
        val tiaojian: Int = 0
    )

    /**
     * tiaojian is the VIP level from which this right opens.
     */
    data class Gongneng(
        val type: Int = 0,
        val name: String = "",
        val icon: String = "",
        val icon_no: String = "",
        val tiaojian: Int = 0
    )
}
