/*
 * Server base addresses, each persisted through an MMKVUtils delegate with a key and default.
 */
package com.elvonex.core.base

import com.elvonex.core.MMKVUtils

object Base {
    var BASEURL by MMKVUtils("base", "http://server.example/")
    var BASEURLV3 by MMKVUtils("basev3", "http://server.example/api/app/v3/")
}
