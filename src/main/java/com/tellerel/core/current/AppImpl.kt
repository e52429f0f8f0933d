/*
 * Runs AppRequest.appConfig1 in a new RxLifeScope coroutine. The listener receives the config's
 * tanchuang on success, or null from the failure callback.
 */
package com.tellerel.core.current

import com.elvonex.core.requests.AppRequest
import com.rxlife.coroutine.RxLifeScope

/**
 * 启动弹窗的数据：APP 配置（新）中的 tanchuang；配置取不到时回调 null
 */
object AppImpl {
    fun getMainDialog(listener: (MainDialogInfo?) -> Unit) {
        RxLifeScope().launch { AppRequest.appConfig1({ listener(it.tanchuang) }, { listener(null) }) }
    }
}
