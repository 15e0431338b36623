/*
 * Represents a plain tip message with no nested detail: only InquiryAttachment's flat keys are
 * read and written, and any detail text is ignored.
 */
package com.alberio.yaoxia.mvp.netease.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 系统提示： 类似内部提示消息
 *
 */
public class CustomTipAttachment extends InquiryAttachment {

    @Override
    protected JSONObject packNestData() {
        return null;
    }

    @Override
    protected void parseNestData(String data) {
    }
}
