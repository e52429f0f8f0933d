/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), a chat service not served and not
 * rebuilt: group lookups. Groups are the server's live rooms, so any non-empty group id is found.
 */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMGroupManager {
    V2TIMGroupManager() {
    }

    public void getGroupsInfo(List<String> groupIDList, V2TIMValueCallback<List<V2TIMGroupInfoResult>> callback) {
        V2TIMManager im = V2TIMManager.getInstance();
        if (im.getLoginUser() == null) {
            im.post(() -> callback.onError(V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in"));
            return;
        }
        List<V2TIMGroupInfoResult> results = new ArrayList<>();
        for (String id : groupIDList) {
            boolean found = id != null && !id.isEmpty();
            results.add(new V2TIMGroupInfoResult(found ? 0 : V2TIMManager.ERR_INVALID_GROUP, found ? "" : "group not found"));
        }
        im.post(() -> callback.onSuccess(results));
    }
}
