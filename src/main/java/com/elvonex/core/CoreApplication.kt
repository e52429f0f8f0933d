package com.elvonex.core

import android.app.Application
import com.tencent.mmkv.MMKV

/**
 * The core layer's application: its settings (MMKVUtils / MMKVConsts) and toasts use [instance].
 */
open class CoreApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Set first, because settings and toasts read instance, and they cannot work before
        // onCreate.
        instance = this
        // MMKV must be initialized before any instance is opened, so this precedes MMKVUtils.init.
        MMKV.initialize(this)
        MMKVUtils.init(this, SP_NAME)
    }

    companion object {
        const val SP_NAME = "core"
        lateinit var instance: CoreApplication
    }
}
