package com.elvonex.core.beans

/**
 * Video with its cover picture, its author and whether the user likes it and follows the author;
 * also one comment on a video (its text in content, its author and likes), as videoDiscuss reads it.
 */
data class Video(
    val id: String = "",
    val title: String = "",
    val video_url: String = "",
    val video_pic: String = "",
    val uid: String = "",
    val pet_name: String = "",
    var zan: Int = 0,
    var is_zan: Int = 0,
    var is_guanzhu: Int = 0,
    val content: String = "",
    var pinglun: Int = 0
)
