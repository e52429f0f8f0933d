package com.elvonex.core.dao

/**
 * Keys of the extras that screens hand each other, and the folder name of the app's downloads.
 */
object GlobalKeys {
    /**
     * Each value is the extra's name itself. Renaming one breaks any screen still reading the old
     * name.
     */
    const val TITLE = "title"
    const val LINK = "link"
    const val TYPE = "type"
    const val KEY = "key"
    const val COMMENT = "comment"
    const val COMMENT2 = "comment2"
    const val FILE_DIR = "download"
}
