package com.tellerel.core

import com.elvonex.core.CoreApplication
import com.elvonex.core.dao.MMKVConsts
import com.lzy.okserver.OkDownload
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.qcloud.tuicore.TUILogin

class MyApplication : CoreApplication() {

    override fun onCreate() {
        super.onCreate()
        // instance is lateinit: reading it before this line throws.
        instance = this
        // downloads go to the download folder, as many at a time as the download settings allow
        OkDownload.getInstance().setFolder(MMKVConsts.downloadDir).threadPool
            .setCorePoolSize(MMKVConsts.selectDownloadNumber)
    }

    /** Starts the chat service with the live config's app id; live rooms are entered only once it is up. */
    fun initIM(appId: Int) {
        // Each call overwrites conIM with this init's result, so a later failed call sets it back
        // to false.
        conIM = TUILogin.init(this, appId, V2TIMSDKConfig())
    }

    companion object {
        lateinit var instance: MyApplication

        /** True once the chat service has logged in; live rooms are entered only then. */
        var conIM = false
    }
}
