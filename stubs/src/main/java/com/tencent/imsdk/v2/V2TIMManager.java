/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), a chat service not served and not
 * rebuilt: login always succeeds; a group text message sent by a member of the group is delivered
 * to the message listeners of this process, except back to its own sender (as the real service
 * does: the sender shows its message itself). Every callback runs on the main thread.
 */
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public class V2TIMManager {
    static final int ERR_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_GROUP = 10010;
    static final int ERR_NOT_GROUP_MEMBER = 10007;

    private static final V2TIMManager instance = new V2TIMManager();
    private static final V2TIMGroupManager groupManager = new V2TIMGroupManager();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<V2TIMSimpleMsgListener> msgListeners = new CopyOnWriteArrayList<>();
    private final List<V2TIMGroupListener> groupListeners = new CopyOnWriteArrayList<>();
    private final Set<String> joinedGroups = ConcurrentHashMap.newKeySet();
    private final AtomicLong lastMsgID = new AtomicLong();
    private volatile V2TIMUserFullInfo self;

    public static V2TIMManager getInstance() {
        return instance;
    }

    public static V2TIMGroupManager getGroupManager() {
        return groupManager;
    }

    void post(Runnable r) {
        main.post(r);
    }

    /**
     * Always returns true and ignores its arguments, unlike the real SDK, which sets itself up for
     * the given app id.
     */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        return true;
    }

    /** Logging in again as the same user keeps its profile and groups. */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        // userSig is never checked here, while the real SDK has its server verify it before login
        // succeeds.
        if (!userID.equals(getLoginUser())) {
            V2TIMUserFullInfo user = new V2TIMUserFullInfo();
            user.userID = userID;
            self = user;
            joinedGroups.clear();
        }
        post(callback::onSuccess);
    }

    /** The logged-in user's id, or null before login. */
    public String getLoginUser() {
        V2TIMUserFullInfo user = self;
        return user == null ? null : user.userID;
    }

    private boolean loggedIn(V2TIMCallback callback) {
        if (self != null) return true;
        post(() -> callback.onError(ERR_NOT_LOGGED_IN, "not logged in"));
        return false;
    }

    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        if (!loggedIn(callback)) return;
        if (groupID == null || groupID.isEmpty()) {
            post(() -> callback.onError(ERR_INVALID_GROUP, "invalid group id"));
            return;
        }
        joinedGroups.add(groupID);
        List<V2TIMGroupMemberInfo> members = Collections.singletonList(new V2TIMGroupMemberInfo(self));
        post(() -> {
            callback.onSuccess();
            for (V2TIMGroupListener l : groupListeners) l.onMemberEnter(groupID, new ArrayList<>(members));
        });
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        if (!loggedIn(callback)) return;
        if (!joinedGroups.remove(groupID)) {
            post(() -> callback.onError(ERR_NOT_GROUP_MEMBER, "not a member of " + groupID));
            return;
        }
        post(callback::onSuccess);
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        if (!msgListeners.contains(listener)) msgListeners.add(listener);
    }

    public void addGroupListener(V2TIMGroupListener listener) {
        if (!groupListeners.contains(listener)) groupListeners.add(listener);
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        msgListeners.remove(listener);
    }

    public void removeGroupListener(V2TIMGroupListener listener) {
        groupListeners.remove(listener);
    }

    /** Sends the text to the group; the message listeners get it after the sender's callback. */
    public String sendGroupTextMessage(String text, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        String msgID = String.valueOf(lastMsgID.incrementAndGet());
        V2TIMUserFullInfo sender = self;
        if (sender == null) {
            post(() -> callback.onError(ERR_NOT_LOGGED_IN, "not logged in"));
        } else if (!joinedGroups.contains(groupID)) {
            post(() -> callback.onError(ERR_NOT_GROUP_MEMBER, "not a member of " + groupID));
        } else {
            V2TIMMessage msg = new V2TIMMessage(msgID, groupID, sender.userID, text);
            V2TIMGroupMemberInfo member = new V2TIMGroupMemberInfo(sender);
            post(() -> {
                callback.onSuccess(msg);
                // one user per process here: a listener hears the messages of the others only
                if (self == null || !sender.userID.equals(self.userID)) {
                    for (V2TIMSimpleMsgListener l : msgListeners) l.onRecvGroupTextMessage(msgID, groupID, member, text);
                }
            });
        }
        return msgID;
    }

    /** Profiles of the given users: the logged-in user's as set, others with their id only. */
    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        V2TIMUserFullInfo me = self;
        List<V2TIMUserFullInfo> users = new ArrayList<>();
        for (String id : userIDList) {
            if (me != null && id != null && id.equals(me.userID)) {
                users.add(me.copy());
            } else {
                V2TIMUserFullInfo user = new V2TIMUserFullInfo();
                user.userID = id;
                users.add(user);
            }
        }
        post(() -> callback.onSuccess(users));
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        if (!loggedIn(callback)) return;
        // This replaces the whole profile, so a field left unset in info becomes empty; the real
        // SDK changes only the fields whose setters were called.
        V2TIMUserFullInfo user = info.copy();
        user.userID = self.userID;
        self = user;
        post(callback::onSuccess);
    }
}
