/*
 * Reads and writes typed values in the extension map attached to a NetEase recent-contact record,
 * using the string constants below as keys. Writes go back through the SDK message service. Reads
 * cast the stored value to the type of the caller's default.
 */
package com.alberio.yaoxia.mvp.netease;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.HashMap;
import java.util.Map;

/**
 * 网易云：最近会话相关扩展接口
 */
public class RecentUtil {
    public final static String QUIZ_TIME = "QuizTime"; // 进入问诊倒计时
    public final static String REPLY_TIME = "replyTime"; // 多久内可回复
    public final static String LAST_TIME = "last_time";
    public final static String CONSULT_TYPE = "consultType"; // 问诊状态
    public final static String CONSULT_FREE = "consultFree"; // 是否免费
    public final static String RP_TIME = "rpTime"; // 复诊时间
    public final static String PULL_BLACK_TIME = "pullBlackTime"; // 是否在黑名单
    public final static String CONSULT_BEGIN_TIME = "consultBeginTime";
    public final static String CONSULT_END_TIME = "consultEndTime";

    /**
     * Stores value under key and persists the whole record through MsgService.updateRecent, so
     * each call is one SDK update.
     */
    public static void putExtension(RecentContact recent, String key, Object value) {
        Map<String, Object> map = recent.getExtension();
        // A record with no extensions yet starts from an empty map, so the first write creates it.
        if (map == null) {
            map = new HashMap<>();
        }
        // Every branch puts the same object, since the casts change only the static type and not
        // the stored value.
        if (value instanceof String) {
            map.put(key, (String) value);
        } else if (value instanceof Integer) {
            map.put(key, (Integer) value);
        } else if (value instanceof Long) {
            map.put(key, (Long) value);
        } else if (value instanceof Boolean) {
            map.put(key, (Boolean) value);
        } else {
            map.put(key, value);
        }

        recent.setExtension(map);
        NIMClient.getService(MsgService.class).updateRecent(recent);
    }

    /**
     * The default's runtime type picks the cast. A default of 0 reads an Integer, so a Long stored
     * under that key throws ClassCastException.
     */
    public static Object getExtensionByKey(RecentContact recent, String key, Object defaultValue) {
        Map<String, Object> map = recent.getExtension();
        // With no map, every typed lookup misses and returns the default.
        if (map == null) {
            map = new HashMap<>();
        }
        Object returnValue = null;
        if (defaultValue instanceof String) {
            returnValue = (String) map.get(key);
            if (null == returnValue) {
                return defaultValue;
            }
        } else if (defaultValue instanceof Integer) {
            returnValue = (Integer) map.get(key);
            if (null == returnValue) {
                return defaultValue;
            }
        } else if (defaultValue instanceof Long) {
            returnValue = (Long) map.get(key);
            if (null == returnValue) {
                return defaultValue;
            }
        } else if (defaultValue instanceof Boolean) {
            returnValue = (Boolean) map.get(key);
            if (null == returnValue) {
                return defaultValue;
            }
        }
        // A default of any other type, or null, matches no branch, so null is returned whatever is
        // stored.
        return returnValue;
    }
}
