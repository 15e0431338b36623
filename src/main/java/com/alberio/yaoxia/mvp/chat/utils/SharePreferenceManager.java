/*
 * Writes the IM login's username and avatar path to the private JChat_configs preferences and
 * keeps the password in a static field.
 */
package com.alberio.yaoxia.mvp.chat.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.alberio.common.base.AppContextKt;

/**
 * 极光 IM 登录后缓存的用户名、头像路径（存于 JChat_configs）和密码（只留在内存中，不写入文件）
 */
public class SharePreferenceManager {
    private static final String JCHAT_CONFIGS = "JChat_configs";
    private static final String CACHED_USERNAME = "jchat_cached_username";
    private static final String CACHED_AVATAR_PATH = "jchat_cached_avatar_path";
    private static String cachedPsw;

    /**
     * Each call fetches the preferences from the app context anew; apply() updates them in memory
     * at once and writes to disk in the background.
     */
    private static void put(String key, String value) {
        SharedPreferences sp = AppContextKt.getAppContext().getSharedPreferences(JCHAT_CONFIGS, Context.MODE_PRIVATE);
        sp.edit().putString(key, value).apply();
    }

    public static void setCachedUsername(String username) {
        put(CACHED_USERNAME, username);
    }

    public static void setCachedAvatarPath(String path) {
        put(CACHED_AVATAR_PATH, path);
    }

    public static void setCachedPsw(String psw) {
        cachedPsw = psw;
    }
}
