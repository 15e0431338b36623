/*
 * Logs out of NimUIKit and then clears NimCache, in that order, from one static call.
 */
package com.alberio.yaoxia.mvp.netease.helper;

import com.netease.nim.uikit.api.NimUIKit;
import com.alberio.yaoxia.mvp.netease.NimCache;

/**
 * 退出登录辅助工具类
 */
public class LogoutHelper {

    public static void logout() {
        // 注销 UIKit 并清理缓存
        NimUIKit.logout();
        NimCache.clear();
    }
}
