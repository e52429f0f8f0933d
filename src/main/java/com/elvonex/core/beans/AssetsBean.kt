package com.elvonex.core.beans

/**
 * assets/config.json; fastjson fills it through the setter, and it needs the one no-argument
 * constructor for that.
 */
class AssetsBean {
    /**
     * Must stay a var with a default, because fastjson sets it after calling the no-argument
     * constructor.
     */
    var member: String = ""
}
