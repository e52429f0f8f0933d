/*
 * Plain stand-in for UMeng share's (com.umeng.umsdk:share) share board settings, a share service
 * that can't be had here: the stand-in board uses the title and background; it draws its items,
 * cancel button and indicator plainly, so their looks are taken and not applied.
 */
package com.umeng.socialize.shareboard

class ShareBoardConfig {
    companion object {
        const val BG_SHAPE_CIRCULAR = 1
    }

    var titleText: String? = null
    var shareboardBackgroundColor: Int = 0

    fun setMenuItemBackgroundShape(@Suppress("UNUSED_PARAMETER") shape: Int) {}

    fun setCancelButtonBackground(@Suppress("UNUSED_PARAMETER") color: Int) {}

    fun setIndicatorVisibility(@Suppress("UNUSED_PARAMETER") visible: Boolean) {}
}
