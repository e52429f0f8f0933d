package com.elvonex.core.beans

/**
 * Circle tab: shown when status is true; type 1 posts, 2 live, 3 videos. fastjson fills it
 * through the setters, and it needs the one no-argument constructor for that.
 */
class IndexTop {
    /**
     * Keep these as vars with defaults, because fastjson needs the setters and the no-argument
     * constructor.
     */
    var name: String = ""
    var status: Boolean = false
    var type: Int = 0
}
