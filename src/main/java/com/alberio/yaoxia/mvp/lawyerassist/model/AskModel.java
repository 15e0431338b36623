/*
 * Sends four kinds of form POST requests through OkhttpNetUtil.post and hands each parsed result
 * to a caller-supplied OnLoadListener. Every method follows the same path: it builds a string map
 * of form fields plus the shared ApiConstant.tokenkey and posts it with the caller's tag. It then
 * parses the returned JSON into a BaseEntity of the expected data type. If ApiUtils.checkData
 * accepts the entity, onSuccess gets its data; otherwise onFailure gets the text from
 * ApiUtils.getDataErrorInfo. Transport failures reach the listener as onFailure with only the
 * error message, and the class keeps no state, so calls are independent of each other.
 */
package com.alberio.yaoxia.mvp.lawyerassist.model;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.entity.AnswerByQueEntity;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.JSONUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class AskModel implements IAskModel {
    @Override
    public void getAllAnsForQue(int ps,int cpid,int lastid, final OnLoadListener<List<AnswerByQueEntity>> listOnLoadListener, Object tag) {
        String url = ApiConstant.GETANSBYQUESTION;
        Map<String, String> map = new HashMap<>();
        // The three ints become their decimal text through concatenation, so lastid 0 is sent as
        // "0". The token is concatenated too, so the map always holds a non-null string for it.
        map.put("ps", "" + ps);
        map.put("cpid","" + cpid);
        map.put("lastid","" + lastid);
        map.put("tokenkey","" + ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject baseResponse) {
                // The anonymous TypeToken subclass keeps the full generic type
                // BaseEntity<List<AnswerByQueEntity>> at runtime, which a plain class literal
                // would lose to erasure. That lets the data field be parsed as a list of
                // AnswerByQueEntity instead of a generic structure.
                BaseEntity<List<AnswerByQueEntity>> entity = JSONUtils.fromJson(baseResponse.toString(), new TypeToken<BaseEntity<List<AnswerByQueEntity>>>() {
                });
                if (ApiUtils.checkData(entity)) {
                    listOnLoadListener.onSuccess(entity.getData());
                } else {
                    listOnLoadListener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String errorMsg, Throwable exception) {
                listOnLoadListener.onFailure(errorMsg);
            }
        }, tag);
    }

    @Override
    public void addQuestion(int qid,String describe, int userid, final OnLoadListener listener, Object tag) {
        String url = ApiConstant.ADDCOMMENT;
        Map<String, String> map = new HashMap<>();
        map.put("qid", "" + qid);
        // Concatenating with the empty string turns a null describe into the text "null" rather
        // than leaving the field out.
        map.put("describe","" + describe);
        map.put("userid","" + userid);
        map.put("tokenkey","" + ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject baseResponse) {
                // The raw TypeToken<BaseEntity> gives the data no concrete type, so whatever it
                // holds is passed to onSuccess untyped; the raw listener parameter matches that.
                BaseEntity entity = JSONUtils.fromJson(baseResponse.toString(), new TypeToken<BaseEntity>() {
                });
                if (ApiUtils.checkData(entity)) {
                    listener.onSuccess(entity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String errorMsg, Throwable exception) {
                listener.onFailure(errorMsg);
            }
        }, tag);
    }

    @Override
    public void addCollection(int qid, int userid, final OnLoadListener listener, Object tag) {
        String url = ApiConstant.LAWCOLLETION;
        Map<String, String> map = new HashMap<>();
        map.put("qid", "" + qid);
        map.put("userid","" + userid);
        map.put("tokenkey","" + ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject baseResponse) {
                BaseEntity entity = JSONUtils.fromJson(baseResponse.toString(), new TypeToken<BaseEntity>() {
                });
                if (ApiUtils.checkData(entity)) {
                    listener.onSuccess(entity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String errorMsg, Throwable exception) {
                listener.onFailure(errorMsg);
            }
        }, tag);
    }

    @Override
    public void isCollected(int qid, int userid, final OnLoadListener<Integer> listener, Object tag) {
        String url = ApiConstant.LAWYERISCOLLECTION;
        Map<String, String> map = new HashMap<>();
        map.put("qid", "" + qid);
        map.put("userid", "" + userid);
        map.put("tokenkey", "" + ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject baseResponse) {
                // Data is bound to Integer and handed to the listener as is; this class does not
                // interpret the value.
                BaseEntity<Integer> entity = JSONUtils.fromJson(baseResponse.toString(), new TypeToken<BaseEntity<Integer>>() {
                });
                if (ApiUtils.checkData(entity)) {
                    listener.onSuccess(entity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String errorMsg, Throwable exception) {
                listener.onFailure(errorMsg);
            }
        }, tag);
    }
}
