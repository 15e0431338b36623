/*
 * Provides two server calls behind ILawyerAssistModel: a search over QuestionEntity records and
 * the posting of a new question. Both build a form map with the shared token and post it through
 * OkhttpNetUtil with the caller's tag. Each then parses the JSON into a BaseEntity and routes
 * either its data or the error text from ApiUtils to the listener. No fields are kept, so the two
 * calls share nothing but the token constant.
 */
package com.alberio.yaoxia.mvp.lawyerassist.model;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.entity.QuestionEntity;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.JSONUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class LawyerAssistModel implements ILawyerAssistModel {

    @Override
    public void getAllQuestion(int ps, String Key,int lastid, final OnLoadListener<List<QuestionEntity>> listener, Object tag) {
        String url = ApiConstant.GETALLLAWYERQUEANDANS;
        Map<String, String> map = new HashMap<>();
        map.put("ps", "" + ps);
        // Key is sent as the form field key, and concatenation turns a null search text into the
        // text "null".
        map.put("key","" + Key);
        map.put("lastid","" + lastid);
        map.put("tokenkey",ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject baseResponse) {
                BaseEntity<List<QuestionEntity>> entity = JSONUtils.fromJson(baseResponse.toString(), new TypeToken<BaseEntity<List<QuestionEntity>>>() {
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
    public void addQuestion(int userid,String describe,String category, final OnLoadListener listener, Object tag) {
        String url = ApiConstant.ADDQUESTION;
        Map<String, String> map = new HashMap<>();
        map.put("category", "" + category);
        map.put("describe","" + describe);
        map.put("userid","" + userid);
        map.put("tokenkey","" + ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject baseResponse) {
                // With the raw BaseEntity token the data is not given a concrete type, which
                // matches the raw listener that receives it.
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
}
