/*
 * Static entry points over NimUIKit for opening chat screens. Each method forwards its arguments
 * unchanged to MyNimUIKitImpl and adds no logic of its own. The overloads differ only in how much
 * of the session the caller specifies, from an account or team id alone up to a customization, a
 * back-to activity and an anchor message.
 */
package com.alberio.yaoxia.mvp.netease.api;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.alberio.yaoxia.mvp.netease.impl.MyNimUIKitImpl;

public class MyNimUIKit extends NimUIKit {
    public static void startP2PSession(Context context, String account) {
        MyNimUIKitImpl.startP2PSession(context, account);
    }

    public static void startP2PSession(Context context, String account, IMMessage anchor) {
        MyNimUIKitImpl.startP2PSession(context, account, anchor);
    }

    public static void startTeamSession(Context context, String tid) {
        MyNimUIKitImpl.startTeamSession(context, tid);
    }

    public static void startTeamSession(Context context, String tid, IMMessage anchor) {
        MyNimUIKitImpl.startTeamSession(context, tid, anchor);
    }

    public static void startTeamSession(Context context, String tid, SessionCustomization customization, IMMessage anchor) {
        MyNimUIKitImpl.startTeamSession(context, tid, customization, anchor);
    }

    /**
     * General form in which the caller picks the session type, and customization and anchor are
     * passed through as given.
     */
    public static void startChatting(Context context, String id, SessionTypeEnum sessionType, SessionCustomization customization, IMMessage anchor) {
        MyNimUIKitImpl.startChatting(context, id, sessionType, customization, anchor);
    }

    /**
     * Same as the overload above, with backToClass also forwarded.
     */
    public static void startChatting(Context context, String id, SessionTypeEnum sessionType, SessionCustomization customization, Class<? extends Activity> backToClass, IMMessage anchor) {
        MyNimUIKitImpl.startChatting(context, id, sessionType, customization, backToClass, anchor);
    }

    /**
     * Fixes the session type to P2P and forwards a Bundle in place of a customization or anchor.
     */
    public static void startP2PActivity(Context context, String id, Bundle bundle) {
        MyNimUIKitImpl.startChatting(context, id, SessionTypeEnum.P2P, bundle);
    }

    /**
     * Team counterpart of startP2PActivity, forwarding the Bundle the same way.
     */
    public static void startTeamActivity(Context context, String id, Bundle bundle) {
        MyNimUIKitImpl.startChatting(context, id, SessionTypeEnum.Team, bundle);
    }
}
