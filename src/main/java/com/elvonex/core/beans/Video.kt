package com.elvonex.core.beans

/**
 * Video with its cover picture.
 */
data class Video(
    val id: String = "",
    val title: String = "",
    val video_url: String = "",
    val video_pic: String = ""
)
