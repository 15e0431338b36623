// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk) NIMClient: hands out the local services. The IM
// server can't be had, so messages live in this process (com.netease.nimlib.local.LocalIm); receiveMessage is
// the entry point through which a message from the other side (a patient) arrives (LocalIm hands it the ones it
// fetches from the local backend's inbox).
package com.netease.nimlib.sdk;

import com.netease.nimlib.local.LocalIm;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class NIMClient {
    private static final AuthService AUTH = new AuthService();
    private static final MsgService MSG = new MsgService();
    private static final MsgServiceObserve OBSERVE = new MsgServiceObserve();

    public static StatusCode getStatus() {
        // LOGINED as soon as an account is set; the SDK passes through connecting and logging-in
        // states and reports LOGINED only once the server accepts the login.
        return LocalIm.get().getAccount() != null ? StatusCode.LOGINED : StatusCode.UNLOGIN;
    }

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> clazz) {
        if (clazz == AuthService.class) {
            return (T) AUTH;
        }
        if (clazz == MsgService.class) {
            return (T) MSG;
        }
        if (clazz == MsgServiceObserve.class) {
            return (T) OBSERVE;
        }
        throw new IllegalArgumentException("no local service " + clazz);
    }

    /**
     * A message from fromAccount arrives in the session sessionId: a text message, or, when attachJson is
     * given, a custom message whose attachment the registered attachment parser builds from attachJson.
     * It is stored, its recent contact counts it unread, and the receive observers are told (on the main
     * thread). Returns the stored message.
     */
    public static IMMessage receiveMessage(String sessionId, SessionTypeEnum sessionType, String fromAccount,
                                           String text, String attachJson) {
        return LocalIm.get().receive(sessionId, sessionType, fromAccount, text, attachJson);
    }
}
