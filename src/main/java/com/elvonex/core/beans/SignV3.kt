package com.elvonex.core.beans

/**
 * Sign-in month: the user's record, the banner, and one Data per day (sign "1" when signed).
 */
data class SignV3(
    val my: My = My(),
    val top: Top = Top(),
    val year: Int = 0,
    val month: Int = 0,
    val list: ArrayList<Data> = ArrayList()
) {
    data class My(
        val charge_points: String = "",
        val serial: Int = 0,
        val huiyuan: Int = 0,
        val bu_num: Int = 0,
        val count: String = ""
    )

    data class Top(
        val money: String = "",
        val title1: String = "",
        val title2: String = ""
    )

    /**
     * There is one entry per day of year/month, and only sign "1" marks a day as signed.
     */
    data class Data(
        val t: Int = 0,
        val sign: String = "",
        val time: String = ""
    )
}
