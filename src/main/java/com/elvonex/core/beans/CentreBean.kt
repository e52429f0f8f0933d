package com.elvonex.core.beans

/**
 * VIP centre: the user's VIP card and the tabs below it.
 */
data class CentreBean(
    val top: Top = Top(),
    val nav: ArrayList<Nav> = ArrayList()
) {
    /**
     * With every field defaulted Kotlin adds a no-argument constructor, so fields missing from the
     * reply keep these values.
     */
    data class Top(
        val vip: Int = 0,
        val name: String = "",
        val head: String = "",
        val head_frame: String = "",
        val exp: Int = 0,
        val last_exp: Int = 0,
        val style_img: String = "",
        val style_exp: String = "",
        val end_time: String = "",
        val pay_url: String = ""
    )
}
