/*
 * Records which username and appKey pairs have been saved, as boolean flags in the private
 * SharedPreferences file jchat_users under keys of the form "appKey/username". getUser only checks
 * that the key exists, and save writes it with apply.
 */
package com.alberio.yaoxia.mvp.chat.database;

import android.content.Context;
import android.content.SharedPreferences;

import com.alberio.common.base.AppContextKt;

/**
 * 本机登录过的极光 IM 用户（用户名 + appKey）
 */
public class UserEntry {
    private static final String TABLE = "jchat_users";

    public final String username;
    public final String appKey;

    public UserEntry(String username, String appKey) {
        this.username = username;
        this.appKey = appKey;
    }

    private static SharedPreferences table() {
        return AppContextKt.getAppContext().getSharedPreferences(TABLE, Context.MODE_PRIVATE);
    }

    private static String key(String username, String appKey) {
        // Example: appKey "k" and username "u" give the key "k/u".
        return appKey + "/" + username;
    }

    /** The saved user of this name and app key, or null. */
    public static UserEntry getUser(String username, String appKey) {
        // A hit builds a new UserEntry on every call; the stored boolean itself is never read.
        return table().contains(key(username, appKey)) ? new UserEntry(username, appKey) : null;
    }

    public void save() {
        // apply() writes to disk in the background but updates the in-memory preferences at once,
        // so a getUser right after save already finds the entry.
        table().edit().putBoolean(key(username, appKey), true).apply();
    }
}
