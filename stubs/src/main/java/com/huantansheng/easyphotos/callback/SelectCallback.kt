/*
 * Plain stand-in for EasyPhotos' (com.github.HuanTanSheng:EasyPhotos) result callback, the device
 * gallery that can't be had here: what the album reports.
 */
package com.huantansheng.easyphotos.callback

import com.huantansheng.easyphotos.models.album.entity.Photo

abstract class SelectCallback {
    abstract fun onResult(photos: ArrayList<Photo>, isOriginal: Boolean)
    abstract fun onCancel()
}
