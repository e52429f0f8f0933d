package com.tellerel.core

import com.elvonex.core.CoreApplication

class MyApplication : CoreApplication() {

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        lateinit var instance: MyApplication

        /** True once the chat service has logged in; live rooms are entered only then. */
        var conIM = false
    }
}
