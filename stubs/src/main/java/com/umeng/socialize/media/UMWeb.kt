/*
 * Plain stand-in for UMeng share's (com.umeng.umsdk:share) web link content, a share service that
 * can't be had here: a link with its title, description and thumbnail.
 */
package com.umeng.socialize.media

class UMWeb(val url: String) : BaseMediaObject()
