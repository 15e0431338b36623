// Stand-in for JMessage (cn.jpush.im.android.api) JMessageClient. The JMessage server can't be had: this
// plain stand-in logs in locally (any non-empty user name and password; the user is then getMyInfo), keeps no
// messages (nothing is ever unread), and names each conversation after its target.
package cn.jpush.im.android.api;

import android.text.TextUtils;

import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

public class JMessageClient {
    /** Result code of a login without a user name or password. */
    public static final int CODE_BAD_LOGIN = -1;

    private static UserInfo myInfo;

    public static void login(String userName, String password, BasicCallback callback) {
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(password)) {
            callback.gotResult(CODE_BAD_LOGIN, "user name or password is empty");
            return;
        }
        myInfo = new UserInfo(userName);
        // The callback runs before login returns, on the caller's thread; JMessage answers only
        // after its server replies.
        callback.gotResult(0, "Success");
    }

    public static void logout() {
        myInfo = null;
    }

    public static UserInfo getMyInfo() {
        return myInfo;
    }

    public static int getAllUnReadMsgCount() {
        return 0;
    }

    /** No JMessage events ever come, so the receiver is not kept. */
    public static void registerEventReceiver(Object receiver) {
    }

    public static Conversation getSingleConversation(String userName, String appKey) {
        return new Conversation(userName);
    }

    public static Conversation getGroupConversation(long groupId) {
        return new Conversation(String.valueOf(groupId));
    }
}
