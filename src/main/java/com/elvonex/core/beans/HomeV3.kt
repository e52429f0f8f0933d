package com.elvonex.core.beans

/**
 * Home feed; game[i] is the game list shown under the category fenlei[i].
 */
data class HomeV3(
    val slide: ArrayList<Slide> = ArrayList(),
    val gongneng: ArrayList<GongNeng> = ArrayList(),
    val tuijian: ArrayList<Game1> = ArrayList(),
    val fenlei: ArrayList<Fenlei> = ArrayList(),
    val game: ArrayList<ArrayList<Game1>> = ArrayList(),
    val guanfangtuijian: ArrayList<Guanfangtuijian> = ArrayList()
)
