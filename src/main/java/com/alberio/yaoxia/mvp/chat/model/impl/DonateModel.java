/*
 * Fetches donation records for the chat module over HTTP. Each method builds a string form map
 * that includes the shared token key and posts it through OkhttpNetUtil with the caller's tag. The
 * JSON reply is parsed into a BaseEntity wrapper. If ApiUtils.checkData accepts it, the inner data
 * goes to the listener's onSuccess. A rejected reply and a transport error both reach onFailure as
 * a message.
 */
package com.alberio.yaoxia.mvp.chat.model.impl;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.entity.Donate;
import com.alberio.yaoxia.entity.DonateList;
import com.alberio.yaoxia.mvp.chat.model.IDonateModel;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.JSONUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class DonateModel implements IDonateModel {

    @Override
    public void getDoctorReceiveFlags2(int uid, int pageNum, int pageSize, final AbsModel.OnLoadListener<DonateList> listener, Object tag) {
        String url = ApiConstant.GetDoctorReceiveFlags2;
        Map<String, String> map = new HashMap<>();
        // Ints become form strings by concatenation, e.g. uid 42 is sent as "42".
        map.put("uid", uid + "");
        map.put("pageNum", pageNum + "");
        map.put("pageSize", pageSize + "");
        // String concatenation turns a null token key into the text "null" instead of omitting the
        // field.
        map.put("tokenkey", ApiConstant.tokenkey + "");
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {

            @Override
            public void OnSuccess(JSONObject response) {
                // The anonymous TypeToken subclass keeps the generic argument, so the data field
                // is parsed as DonateList rather than an erased map.
                BaseEntity<DonateList> baseEntity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity<DonateList>>() {});
                if (ApiUtils.checkData(baseEntity)) {
                    listener.onSuccess(baseEntity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String errorMsg, Throwable e) {
                // Only the message is forwarded; the Throwable is dropped.
                listener.onFailure(errorMsg);
            }
        }, tag);
    }

    @Override
    public void getPatientDonateFlag2(int id, final AbsModel.OnLoadListener<Donate> listener, Object tag) {
        String url = ApiConstant.GetPatientDonateFlag2;
        Map<String, String> map = new HashMap<>();
        map.put("id", id + "");
        map.put("tokenkey", ApiConstant.tokenkey + "");
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {

            @Override
            public void OnSuccess(JSONObject response) {
                BaseEntity<Donate> baseEntity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity<Donate>>() {});
                if (ApiUtils.checkData(baseEntity)) {
                    listener.onSuccess(baseEntity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String errorMsg, Throwable e) {
                listener.onFailure(errorMsg);
            }
        },tag);
    }
}
