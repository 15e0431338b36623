// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.auth) AuthService: logs in locally with the account
// the app hands it (an account and a token must both be given), and logs out.
package com.netease.nimlib.sdk.auth;

import android.text.TextUtils;

import com.netease.nimlib.local.LocalIm;
import com.netease.nimlib.sdk.InvocationFuture;

public class AuthService {
    /** Failure code when the account or the token is empty. */
    public static final int CODE_BAD_LOGIN_INFO = 400;

    public InvocationFuture<LoginInfo> login(LoginInfo info) {
        if (info == null || TextUtils.isEmpty(info.getAccount()) || TextUtils.isEmpty(info.getToken())) {
            return InvocationFuture.failure(CODE_BAD_LOGIN_INFO);
        }
        // Any non-empty token is accepted; the SDK's server checks it and fails a wrong one.
        LocalIm.get().login(info.getAccount(), info.getToken());
        return InvocationFuture.success(info);
    }

    public void logout() {
        LocalIm.get().setAccount(null);
    }
}
