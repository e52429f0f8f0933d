/*
 * Holds the Me page reply: the user card, VIP settings, entries as Nav, named game lists and
 * joined circles. Every field has a default, so each class also gets a no-argument constructor.
 */
package com.elvonex.core.beans

/**
 * Me page: user, VIP settings, function entries, game lists and joined circles.
 */
data class UserCenter(
    val user: User = User(),
    val config: Config = Config(),
    val nav: ArrayList<Nav> = ArrayList(),
    val lists: ArrayList<Lists> = ArrayList(),
    val quanzi: Quanzi = Quanzi()
) {
    /**
     * Account card data; vip and is_qiandao are numbers, while coupon, point, yuyue and coin are
     * kept as text.
     */
    data class User(
        val user_name: String = "",
        val face: String = "",
        val color: ArrayList<String> = ArrayList(),
        val medal: String = "",
        val head_frame: String = "",
        val vip: Int = 0,
        val vip_img: String = "",
        val huiyuan_img: String = "",
        val is_qiandao: Int = 0,
        val coupon: String = "",
        val point: String = "",
        val yuyue: String = "",
        val coin: String = ""
    )

    /**
     * VIP level and experience values, all held as strings.
     */
    data class Config(
        val huiyuan: String = "",
        val huiyuan_url: String = "",
        val bgimg: String = "",
        val vip: String = "",
        val last_vip: String = "",
        val exp: String = "",
        val last_exp: String = ""
    )

    /**
     * A named game list; each Game's gid opens its detail page.
     */
    data class Lists(
        val name: String = "",
        val list: ArrayList<Game> = ArrayList()
    )

    data class Quanzi(
        val lists: ArrayList<QuanziList> = ArrayList()
    )

    data class QuanziList(
        val id: String = "",
        val name: String = "",
        val icon: String = ""
    )
}
