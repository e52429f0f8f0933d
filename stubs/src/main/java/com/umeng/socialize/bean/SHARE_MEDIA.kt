/*
 * Plain stand-in for UMeng share's (com.umeng.umsdk:share) platforms, a share service that can't be
 * had here: the platforms the app offers, with the names the share board shows.
 */
package com.umeng.socialize.bean

enum class SHARE_MEDIA(internal val label: String) {
    WEIXIN("微信"),
    WEIXIN_CIRCLE("朋友圈"),
    QQ("QQ"),
    QZONE("QQ空间")
}
