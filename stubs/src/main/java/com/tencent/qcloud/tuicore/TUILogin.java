/*
 * Stand-in for TUICore's login (com.tencent.qcloud.tuicore), part of a chat service not served
 * and not rebuilt: hands on to the stand-in V2TIMManager.
 */
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;

public class TUILogin {
    public static boolean init(Context context, int sdkAppId, V2TIMSDKConfig config) {
        return V2TIMManager.getInstance().initSDK(context, sdkAppId, config);
    }

    public static void login(String userId, String userSig, V2TIMCallback callback) {
        V2TIMManager.getInstance().login(userId, userSig, callback);
    }
}
