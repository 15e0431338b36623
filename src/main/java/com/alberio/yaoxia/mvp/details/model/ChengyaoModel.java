/*
 * Fetches one goods detail record by mid. It posts mid and the shared token key, parses the JSON
 * reply into a BaseEntity wrapping GoodsDetailEntity, and reports through the given listener. A
 * reply that fails ApiUtils.checkData, or a transport failure, goes to listener.onFailure with a
 * message. Only a reply that passes the check reaches onSuccess, and it receives the unwrapped
 * data.
 */
package com.alberio.yaoxia.mvp.details.model;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.entity.GoodsDetailEntity;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.JSONUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ChengyaoModel implements IChengyaoModel {
    @Override
    public void showDetails(int mid, final AbsModel.OnLoadListener<GoodsDetailEntity> listener, Object tag) {
        String url = ApiConstant.TURNTOSHANGPIN;
        Map<String, String> map = new HashMap<>();
        map.put("mid", mid + "");
        map.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map,
                new OkhttpNetUtil.ResultCallback() {
                    @Override
                    public void OnSuccess(JSONObject result) {
                    // The anonymous Gson TypeToken captures the full generic type
                    // BaseEntity<GoodsDetailEntity>, so the nested detail object is parsed with
                    // its own type.
                    BaseEntity<GoodsDetailEntity> data = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity<GoodsDetailEntity>>() {
                        });
                        if (ApiUtils.checkData(data)) {
                            listener.onSuccess(data.getData());
                        }
                        else {
                            listener.onFailure(ApiUtils.getDataErrorInfo(data));
                        }
                    }

                    @Override
                    public void onFailure(String msg, Throwable error) {
                  listener.onFailure(msg);
                    }
                }, tag);
    }
}
