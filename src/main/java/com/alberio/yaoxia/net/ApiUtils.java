/*
 * Judges server responses and turns failures into display text. checkData treats a BaseEntity
 * result code of "200" or "1" as success, and a list as data only when it is non-null and
 * non-empty. The getDataErrorInfo overloads return the server's message, or fixed text when the
 * entity is null. getCommentErrorInfo passes the server's message through only for two specific
 * codes.
 */
package com.alberio.yaoxia.net;

import com.alberio.yaoxia.entity.Base4Entity;
import com.alberio.yaoxia.entity.BaseEntity;

import java.util.List;

public class ApiUtils {

    public static final String EMPTY_STR = "暂无数据";

    public static boolean checkData(BaseEntity baseEntity) {
        if (baseEntity == null)
            return false;
        // getResult() and getResultCode() must be non-null, or this throws. Codes are compared as
        // exact strings, so only "200" and "1" pass.
        if (!baseEntity.getResult().getResultCode().equals("200") && !baseEntity.getResult().getResultCode().equals("1"))
            return false;
        return true;
    }

    public static String getDataErrorInfo(BaseEntity baseEntity) {
        // Every non-null branch returns the server's message. For example both "-5" and "42" yield
        // getResultMsg(), and only a null entity gives the fixed text.
        if (baseEntity == null) {
            return "当前无任何数据";
        } else if (baseEntity.getResult().getResultCode().equals("-1")) {
            return baseEntity.getResult().getResultMsg();
        } else if (baseEntity.getResult().getResultCode().equals("-5")) {
            return baseEntity.getResult().getResultMsg();
        } else if (baseEntity.getResult().getResultCode().equals("-2")) {
            return baseEntity.getResult().getResultMsg();
        } else if (baseEntity.getResult().getResultCode().equals("-77")) {
            return baseEntity.getResult().getResultMsg();
        } else {
            return baseEntity.getResult().getResultMsg();
        }
    }

    /**
     * Same as the BaseEntity overload without the "-77" branch: any non-null entity yields the
     * server's message.
     */
    public static String getDataErrorInfo(Base4Entity baseEntity) {
        if (baseEntity == null) {
            return "当前无任何数据";
        } else if (baseEntity.getResult().getResultCode().equals("-1")) {
            return baseEntity.getResult().getResultMsg();
        } else if (baseEntity.getResult().getResultCode().equals("-5")) {
            return baseEntity.getResult().getResultMsg();
        } else if (baseEntity.getResult().getResultCode().equals("-2")) {
            return baseEntity.getResult().getResultMsg();
        } else {
            return baseEntity.getResult().getResultMsg();
        }
    }

    /**
     * Raw List overload: null and empty lists both count as no data.
     */
    public static boolean checkData(List list) {
        return list != null && list.size() > 0;
    }

    public static String getCommentErrorInfo(BaseEntity baseEntity) {
        if (baseEntity == null) {
            return "当前无数据";
        }
        // Only codes "-20" and "-66" surface the server's message. Any other code returns an empty
        // string, so the caller has no text to show.
        if (baseEntity.getResult().getResultCode().equals("-20")
                || baseEntity.getResult().getResultCode().equals("-66")) {
            return baseEntity.getResult().getResultMsg();
        } else {
            return "";
        }
    }
}
