/*
 * localLanguage is read and written through the MMKVUtils delegate under key LOCALLANGUAGE,
 * defaulting to "0".
 */
package com.tellerel.core.utils

import com.elvonex.core.MMKVUtils

object Config {

    /**
     * 本地语言
     */
    var localLanguage by MMKVUtils(
        "LOCALLANGUAGE", "0")
}
