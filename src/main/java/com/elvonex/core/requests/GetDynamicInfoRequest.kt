/*
 * Loads the detail of one dynamic item by id as a Code<DynamicBean> and passes its data to the
 * listener, which can receive null when the server returns code 1 with no data.
 */
package com.elvonex.core.requests

import android.util.Log
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.DynamicBean
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.httpSign
import com.elvonex.core.time
import com.elvonex.core.toast
import rxhttp.awaitResult
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

internal suspend fun getDynamicInfo(id :String, listener: (DynamicBean?) -> Unit) {
    RxHttp.postForm(GlobalConsts.DynamicInfo).add("language", MMKVConsts.language)
        .add("member_id", MMKVConsts.sub).add("uid", MMKVConsts.uid).add("id",id).add("t",time)
        .add("sign",httpSign(MMKVConsts.uid))
        .toClass<Code<DynamicBean>>()
        .awaitResult {
            if (it.code == 1) {
                listener.invoke(it.data)
            }else{
                // A non-1 code only toasts the server message and does not invoke the listener,
                // unlike a request failure, which passes null.
                toast(it.message)
            }
        }.onFailure {
            listener.invoke(null)
            Log.e("TAG", "sendDongTai: ${it.localizedMessage}")
            toast("获取详情失败，请重试")
        }
}
