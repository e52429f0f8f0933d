package com.elvonex.core.requests

import com.elvonex.core.base.Base
import com.elvonex.core.beans.Code
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.getTime
import com.elvonex.core.httpSign
import com.elvonex.core.toast
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

/**
 * Posts a comment for the game whose id is held in MMKVConsts.gid: a review with its stars (point)
 * and image addresses (imgs, comma-separated), or a reply to the comment pid. The server message is
 * shown whether or not the post succeeds.
 */
internal suspend fun gameDiscussAdd(content: String, point: String = "", imgs: String = "", pid: String = "", listener:() ->Unit){
    val param = RxHttp.get("${Base.BASEURLV3}/?ct=app&ac=add_pinglun")
            .add("uid", MMKVConsts.uid)
            .add("t", getTime())
            .add("sign", httpSign(MMKVConsts.uid))
            .add("id", MMKVConsts.gid)
            .add("content" ,content)
            .add("point", point)
            .add("imgs", imgs)
            .add("pid", pid)
            .add("member_id", MMKVConsts.sub)
            .add("language", MMKVConsts.language)
    param.toClass<Code<Any>>().await().let {
        toast(it.message)
        // Only code 1 counts as success; any other code skips the listener.
        if(it.code == 1){
            listener()
        }
    }
}
