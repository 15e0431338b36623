/*
 * Wraps a CustomAgrtRp as the detail payload of an inquiry message, created by the parser for
 * Send_Agreemt_Recipe. Reading fills it through JSONUtils from the detail text, and packing
 * converts it back to a JSONObject.
 */
package com.alberio.yaoxia.mvp.netease.session.extension;

import com.alibaba.fastjson.JSONObject;
import com.alberio.yaoxia.mvp.chat.entity.CustomAgrtRp;
import com.alberio.yaoxia.utils.JSONUtils;

public class AgrtRpAttachment extends InquiryAttachment {

    /**
     * Stays null until it is parsed or set.
     */
    private CustomAgrtRp customAgrtRp = null;

    @Override
    protected JSONObject packNestData() {
        if (customAgrtRp != null) {
            return (JSONObject) JSONObject.toJSON(customAgrtRp);
        } else {
            return null;
        }
    }

    @Override
    protected void parseNestData(String data) {
        customAgrtRp = JSONUtils.fromJson(data, CustomAgrtRp.class);

    }

    public CustomAgrtRp getCustomAgrtRp() {
        return customAgrtRp;
    }

    public void setCustomAgrtRp(CustomAgrtRp customAgrtRp) {
        this.customAgrtRp = customAgrtRp;
    }
}
