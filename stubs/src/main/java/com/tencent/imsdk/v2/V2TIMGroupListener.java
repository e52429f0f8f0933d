/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), a chat service not served and not
 * rebuilt: group events, called on the main thread.
 */
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMGroupListener {
    public void onMemberEnter(String groupID, List<V2TIMGroupMemberInfo> memberList) {
    }

    public void onGroupDismissed(String groupID, V2TIMGroupMemberInfo opUser) {
    }
}
