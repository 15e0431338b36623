/*
 * Wraps five free-clinic server calls as asynchronous requests whose outcome reaches the caller
 * only through an AbsModel.OnLoadListener. Each method puts its arguments into a form map of
 * strings and adds ApiConstant.tokenkey. It then posts the map through OkhttpNetUtil with a
 * callback and the caller's tag. On a response, the JSON is parsed into a BaseEntity, and
 * ApiUtils.checkData decides whether the listener gets the data or an error text from
 * ApiUtils.getDataErrorInfo. A transport failure passes only its message on, so every request ends
 * in exactly one listener call.
 */
package com.alberio.yaoxia.mvp.home.model.impl;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.mvp.home.entity.FreeDiagnose;
import com.alberio.yaoxia.mvp.home.entity.FreePatient;
import com.alberio.yaoxia.mvp.home.model.IFreeDiagnoseModel;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.JSONUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Holds no fields, so one instance can serve any number of overlapping requests; nothing is
 * returned, and callers must wait for the listener.
 */
public class FreeDiagnoseModel implements IFreeDiagnoseModel {
    @Override
    public void getFeeClinicSetting(int uid, AbsModel.OnLoadListener<FreeDiagnose> listener, Object tag) {

        String url = ApiConstant.GetFreeClinicSetting;
        Map<String,String> map=new HashMap<>();
        // String concatenation turns the int into its decimal text, so uid 1024 is sent as "1024";
        // every value in the map must be a String.
        map.put("uid",""+uid);
        // The token key goes into the body of every request in this class, next to the call's own
        // parameters.
        map.put("tokenkey",ApiConstant.tokenkey);
        // The tag is handed unchanged to OkhttpNetUtil.post after the callback, the same way in
        // every method here.
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                // The anonymous TypeToken subclass keeps the generic argument at runtime, so the
                // data field can be parsed as a FreeDiagnose rather than a generic map; the cast
                // below relies on that.
                BaseEntity entity = JSONUtils.fromJson(result.toString(),
                        new TypeToken<BaseEntity<FreeDiagnose>>(){});
                // A response that arrives but fails checkData is still reported through onFailure,
                // so the listener cannot tell a server-side rejection from a network error except
                // by the message text.
                if (ApiUtils.checkData(entity)) {
                    listener.onSuccess((FreeDiagnose) entity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String msg, Throwable e) {
                // The Throwable is dropped; only the message reaches the listener.
                listener.onFailure(msg);
            }
        },tag);
    }

    @Override
    public void getByIdFeeClinic(int uid, AbsModel.OnLoadListener<FreeDiagnose> listener, Object tag) {
        // Same request shape and parsing as getFeeClinicSetting; only the endpoint differs.
        String url = ApiConstant.GetByIdFeeClinic;
        Map<String,String> map=new HashMap<>();
        map.put("uid",""+uid);
        map.put("tokenkey",ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity entity = JSONUtils.fromJson(result.toString(),
                        new TypeToken<BaseEntity<FreeDiagnose>>(){});
                if (ApiUtils.checkData(entity)) {
                    listener.onSuccess((FreeDiagnose) entity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String msg, Throwable e) {
                listener.onFailure(msg);
            }
        },tag);
    }

    @Override
    public void updateFreeClinic(int docId, int active, int quota, int duration, int isCall, String beginTime, double money, int interval, AbsModel.OnLoadListener listener, Object tag) {
        String url = ApiConstant.UpdateFreeClinic;
        Map<String,String> map=new HashMap<>();
        map.put("uid",""+docId);
        map.put("active",""+active);
        map.put("quota",""+quota);
        map.put("duration",""+duration);
        map.put("isCall",""+isCall);
        // Concatenation turns a null beginTime into the four-letter text "null" rather than
        // omitting the field.
        map.put("beginTime",""+beginTime);
        // A double is rendered by Java's default formatting, so money 30 is sent as "30.0" and
        // 12.5 as "12.5".
        map.put("money",""+money);
        map.put("interval",""+interval);
        map.put("tokenkey",ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                // The raw BaseEntity token leaves the data untyped, so the listener receives
                // whatever object the parser produced, possibly null.
                BaseEntity entity = JSONUtils.fromJson(result.toString(),
                        new TypeToken<BaseEntity>(){});
                if (ApiUtils.checkData(entity)) {
                    listener.onSuccess(entity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String msg, Throwable e) {
                listener.onFailure(msg);
            }
        },tag);
    }

    @Override
    public void getFeeClinicList(int uid, int freeId, AbsModel.OnLoadListener<List<FreePatient>> listener, Object tag) {
        String url = ApiConstant.GetFeeClinicList;
        Map<String,String> map=new HashMap<>();
        map.put("uid",""+uid);
        // freeId is sent with uid, so the server gets both the user and the free-clinic record
        // whose patient list is wanted.
        map.put("freeId",""+freeId);
        map.put("tokenkey",ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity entity = JSONUtils.fromJson(result.toString(),
                        new TypeToken<BaseEntity<List<FreePatient>>>(){});
                if (ApiUtils.checkData(entity)) {
                    listener.onSuccess((List<FreePatient>) entity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String msg, Throwable e) {
                listener.onFailure(msg);
            }
        },tag);

    }

    @Override
    public void consultationFreeNoticeAgain(int uid, int freeId, AbsModel.OnLoadListener listener, Object tag) {

        String url = ApiConstant.ConsultationFreeNoticeAgain;
        Map<String,String> map=new HashMap<>();
        map.put("uid",""+uid);
        map.put("freeId",""+freeId);
        map.put("tokenkey",ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                // Parsed untyped like updateFreeClinic; the caller only learns whether the repeat
                // notice was accepted.
                BaseEntity entity = JSONUtils.fromJson(result.toString(),
                        new TypeToken<BaseEntity>(){});
                if (ApiUtils.checkData(entity)) {
                    listener.onSuccess(entity.getData());
                } else {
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
