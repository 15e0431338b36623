/*
 * Fetches two server results for a user through POST form requests and hands them back through
 * OnLoadListener callbacks. Each method builds a string map holding the ids and
 * ApiConstant.tokenkey, then posts it through OkhttpNetUtil with the caller's tag. The JSON reply
 * is parsed into a BaseEntity of the expected payload type. ApiUtils.checkData then routes to
 * onSuccess with the payload or to onFailure with the server's error text, and network failures
 * forward only their message.
 */
package com.alberio.yaoxia.mvp.security.model;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.entity.SCPermmisionEntity;
import com.alberio.yaoxia.entity.SecurityEntity;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.JSONUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class SecurityModel implements ISecurityModel {
    @Override
    public void getAllInsurance(int uid, final OnLoadListener<List<SecurityEntity>> listener, Object tag) {
        String url = ApiConstant.GETINSURANCELIST;
        Map<String, String> params = new HashMap<>();
        // The uid argument is sent under the key id; getPermission sends its user id under uid
        // instead.
        params.put("id", uid+"");
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
                    @Override
                    public void OnSuccess(JSONObject result) {
                        // The full generic TypeToken gives the parser the list's element type, so
                        // the listener receives a List of SecurityEntity.
                        BaseEntity<List<SecurityEntity>> data = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity<List<SecurityEntity>>>() {
                        });
                        if (ApiUtils.checkData(data)) {
                            listener.onSuccess(data.getData());
                        } else {
                            listener.onFailure(ApiUtils.getDataErrorInfo(data));
                        }
                    }
                    @Override
                    public void onFailure(String errorMsg, Throwable e) {
                        listener.onFailure(errorMsg);
                    }
                }
        , tag);
    }

    @Override
    public void getPermission(int id, int uid, final OnLoadListener<SCPermmisionEntity> listener, Object tag) {

        String url = ApiConstant.GETINSURANCEQUALIFICATION;
        Map<String, String> params = new HashMap<>();
        // Both the record id and the user id are sent, each converted to a string by
        // concatenation.
        params.put("id",id+"");
        params.put("uid",uid+"");
        params.put("tokenkey",ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity<SCPermmisionEntity>data= JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity<SCPermmisionEntity>>() {
                });
                if (ApiUtils.checkData(data)) {
                    listener.onSuccess(data.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(data));
                }
            }

            @Override
            public void onFailure(String errorMsg, Throwable e) {
                listener.onFailure(errorMsg);
            }
        }, tag);
    }
}
