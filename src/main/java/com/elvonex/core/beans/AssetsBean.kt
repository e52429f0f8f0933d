package com.elvonex.core.beans

/**
 * assets/config.json; fastjson fills it through the setter.
 */
data class AssetsBean(
    var member: String = ""
)
