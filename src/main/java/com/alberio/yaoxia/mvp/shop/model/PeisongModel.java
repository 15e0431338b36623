/*
 * Fetches the KuaidiEntity list by posting only the tokenkey to the GetShipPluginList endpoint.
 * The raw JSON reply is logged, parsed as a BaseEntity wrapping an ArrayList<KuaidiEntity>, and
 * checked with ApiUtils.checkData before the list is handed to the listener.
 */
package com.alberio.yaoxia.mvp.shop.model;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.entity.KuaidiEntity;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.JSONUtils;
import com.alberio.yaoxia.utils.Mlog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PeisongModel implements IPeisongModel {
    @Override
    public void GetShipPluginList(final AbsModel.OnLoadListener<ArrayList<KuaidiEntity>> onLoadListener, Object tag) {

        String url = ApiConstant.GetShipPluginList;
        //创建传参集合
        Map<String, String> paramsmap = new HashMap<>();
        paramsmap.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, paramsmap, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                Mlog.e("==获取配送地址===", "=====" + result.toString());
                // The anonymous TypeToken subclass keeps the full generic type, so the data field
                // can be built as a list of KuaidiEntity and the cast below matches it.
                BaseEntity entity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity<ArrayList<KuaidiEntity>>>() {
                });
                if (ApiUtils.checkData(entity)) {
                    onLoadListener.onSuccess((ArrayList<KuaidiEntity>) entity.getData());
                } else {
                    // A rejected reply and a network failure both end in onFailure, with ApiUtils'
                    // error text in the first case and the network layer's message in the second.
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }

            }

            @Override
            public void onFailure(String errorInfo, Throwable exception) {
                onLoadListener.onFailure(errorInfo);
            }
        }, tag);
    }
}
