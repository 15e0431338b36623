/*
 * Keeps the login account and token in the private "Demo" shared preferences, reached through the
 * app-wide context; clearUserToken removes only the token and leaves the stored account in place.
 */
package com.alberio.yaoxia.mvp.netease.config.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.alberio.common.base.AppContextKt;
import com.netease.nimlib.sdk.auth.LoginInfo;

/**
 * 云信登录信息（账号、token）的本地保存
 */
public class Preferences {
    private static final String KEY_USER_ACCOUNT = "account";
    private static final String KEY_USER_TOKEN = "token";

    public static void saveLoginInfo(LoginInfo loginInfo) {
        // Both keys go into one editor, so they are stored together; apply writes to disk in the
        // background and does not report failure.
        getSharedPreferences().edit()
                .putString(KEY_USER_ACCOUNT, loginInfo.getAccount())
                .putString(KEY_USER_TOKEN, loginInfo.getToken())
                .apply();
    }

    public static void clearUserToken() {
        getSharedPreferences().edit().remove(KEY_USER_TOKEN).apply();
    }

    private static SharedPreferences getSharedPreferences() {
        return AppContextKt.getAppContext().getSharedPreferences("Demo", Context.MODE_PRIVATE);
    }
}
