package com.elvonex.core.beans

/**
 * Game detail page: banner media, text, welfare notes and games liked alike.
 */
data class GameBottomDetail(
    val imgs: Imgs = Imgs(),
    val content: String = "",
    val fuli: String = "",
    val cnlike: ArrayList<Cnlike> = ArrayList()
) {
    /**
     * The outer imgs object wraps both the screenshot list and the video.
     */
    data class Imgs(
        val imgs: ArrayList<String> = ArrayList(),
        val video: Video = Video()
    )

    data class Cnlike(
        val id: String = "",
        val name: String = "",
        val icon: String = ""
    )
}
