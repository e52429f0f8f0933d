/*
 * Plain stand-in for EasyPhotos' (com.github.HuanTanSheng:EasyPhotos) picked photo, the device
 * gallery that can't be had here: one picked file, with its uri, path and type.
 */
package com.huantansheng.easyphotos.models.album.entity

import android.net.Uri

class Photo(val name: String, val uri: Uri, val path: String, val type: String)
