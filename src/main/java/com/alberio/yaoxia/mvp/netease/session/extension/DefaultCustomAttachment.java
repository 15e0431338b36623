/*
 * Fallback for unrecognised message types: it stores the received JSON as text and re-parses it
 * when packing, so unknown messages keep their content.
 */
package com.alberio.yaoxia.mvp.netease.session.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * 未知class
 */
public class DefaultCustomAttachment extends CustomAttachment {

    private String content;

    @Override
    protected void parseData(JSONObject data) {
        this.content = data.toJSONString();
    }

    @Override
    protected JSONObject packData() {
        // A malformed stored string is swallowed and yields null.
        JSONObject data = null;
        try {
            data = JSONObject.parseObject(content);
        } catch (Exception e) {
        }
        return data;
    }

    public String getContent() {
        return content;
    }
}
