/*
 * Shop-goods message carrying one CustomSGoods: packNestData converts it with fastjson, returning
 * null when unset, and parseNestData rebuilds it from the nested string through JSONUtils.
 */
package com.alberio.yaoxia.mvp.netease.session.extension;

import com.alibaba.fastjson.JSONObject;
import com.alberio.yaoxia.mvp.chat.entity.CustomSGoods;
import com.alberio.yaoxia.utils.JSONUtils;

/**
 * 商城商品
 */
public class SGoodsAttachment extends InquiryAttachment {

    private CustomSGoods customSGoods;

    @Override
    protected JSONObject packNestData() {
        if (customSGoods != null) {
            return (JSONObject) JSONObject.toJSON(customSGoods);
        } else {
            return null;
        }
    }

    @Override
    protected void parseNestData(String data) {
        // Overwrites any goods set earlier with JSONUtils' result for the string.
        customSGoods = JSONUtils.fromJson(data, CustomSGoods.class);
    }

    public CustomSGoods getCustomSGoods() {
        return customSGoods;
    }

    public void setCustomSGoods(CustomSGoods customSGoods) {
        this.customSGoods = customSGoods;
    }
}
