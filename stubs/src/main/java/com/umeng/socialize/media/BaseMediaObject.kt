/*
 * Plain stand-in for UMeng share's (com.umeng.umsdk:share) shared content, a share service that
 * can't be had here: what a share carries, with its thumbnail.
 */
package com.umeng.socialize.media

abstract class BaseMediaObject {
    var title: String? = null
    var description: String? = null
    internal var thumb: UMImage? = null

    fun setThumb(thumb: UMImage) {
        this.thumb = thumb
    }
}
