/*
 * Posts the type, user id and order id to the route endpoint and turns the JSON reply into a list
 * of route entries. Replies that pass the API data check go to the listener's success callback.
 * Replies that fail the check, and transport errors, both go to its failure callback as a message.
 */
package com.alberio.yaoxia.mvp.route.model;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.entity.RouteEntity;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.JSONUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class RouteModel implements IRouteModel {
    @Override
    public void getRouteUrl(int tpye, int orderid, int uid, final OnLoadListener<List<RouteEntity>> listener, Object tag) {

        String url = ApiConstant.GETROUTEURL;
        Map<String,String> param = new HashMap<>();
        // All parameters are sent as strings; each int is turned into its decimal text, so 3
        // becomes "3".
        param.put("type",""+tpye);
        param.put("uid",""+uid);
        param.put("orderId",""+orderid);
        param.put("tokenkey", ApiConstant.tokenkey);

        OkhttpNetUtil.post(url, param, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                // The anonymous TypeToken keeps the full generic type so the data field is parsed
                // as a list of route entries rather than plain maps.
                BaseEntity<List<RouteEntity>> entity = JSONUtils.fromJson(response.toString(),new TypeToken<BaseEntity<List<RouteEntity>>>(){});
                if (ApiUtils.checkData(entity)){
                    listener.onSuccess(entity.getData());
                }else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String msg, Throwable e) {
                listener.onFailure(msg);

            }
        },tag);
    }
}
