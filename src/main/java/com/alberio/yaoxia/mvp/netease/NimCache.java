/*
 * Holds the logged-in account in one static field shared by the whole process; clear sets it back
 * to null, so getAccount returns null until the next setAccount.
 */
package com.alberio.yaoxia.mvp.netease;

/**
 * 云信账号缓存：登录成功后记下账号，退出登录时清空
 */
public class NimCache {

    private static String account;

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String account) {
        NimCache.account = account;
    }

    public static void clear() {
        account = null;
    }
}
