/*
 * Plain stand-in for EasyPhotos' (com.github.HuanTanSheng:EasyPhotos) image engine, the device
 * gallery that can't be had here: the stand-in album shows no pictures, so it calls no member of
 * the engine it is given.
 */
package com.huantansheng.easyphotos.engine

interface ImageEngine
