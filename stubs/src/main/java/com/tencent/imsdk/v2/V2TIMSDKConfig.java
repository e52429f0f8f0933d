/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), a chat service not served and not
 * rebuilt: the options of initSDK (none are read).
 */
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
}
