/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), a chat service not served and not
 * rebuilt: a user's profile.
 */
package com.tencent.imsdk.v2;

import java.util.HashMap;

public class V2TIMUserFullInfo {
    String userID;
    private String nickName = ""; // unset profile fields read as empty, as in the real service
    private String faceUrl;
    private final HashMap<String, byte[]> customInfo = new HashMap<>();

    public String getUserID() { return userID; }

    public String getNickName() { return nickName; }

    /** The same name; Kotlin callers write it as the property nickname. */
    public String getNickname() { return nickName; }

    public void setNickname(String nickName) { this.nickName = nickName; }

    public String getFaceUrl() { return faceUrl; }

    public void setFaceUrl(String faceUrl) { this.faceUrl = faceUrl; }

    public HashMap<String, byte[]> getCustomInfo() { return customInfo; }

    V2TIMUserFullInfo copy() {
        V2TIMUserFullInfo c = new V2TIMUserFullInfo();
        c.userID = userID;
        c.nickName = nickName;
        c.faceUrl = faceUrl;
        c.customInfo.putAll(customInfo);
        return c;
    }
}
