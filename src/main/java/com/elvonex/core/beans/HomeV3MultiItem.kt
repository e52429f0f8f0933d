package com.elvonex.core.beans

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * One section of the home feed; itemType picks the layout and which of the lists it shows.
 */
data class HomeV3MultiItem(
    override val itemType: Int,
    val slide: ArrayList<Slide> = ArrayList(),
    val gongneng: ArrayList<GongNeng>? = null,
    val tuijian: ArrayList<Game1>? = null,
    val fenlei1: Fenlei? = null,
    val guanfangtuijian: ArrayList<Guanfangtuijian>? = null,
    val fenlei: ArrayList<Fenlei>? = null,
    val tuijianOther: Game1 = Game1(),
    val gameTop: String = "",
    val games: ArrayList<Game> = ArrayList()
) : MultiItemEntity
