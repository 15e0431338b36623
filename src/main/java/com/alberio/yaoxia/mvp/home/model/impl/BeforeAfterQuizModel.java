/*
 * Saves and reads a doctor's question-and-answer settings on the backend. Each method posts
 * doctor_uid, the values being set and the static tokenkey through OkhttpNetUtil. It then parses
 * the JSON reply into a BaseEntity and passes either its data or an error text to the listener.
 * The four setters parse into a raw BaseEntity, so their listener receives data of no specific
 * class. Only getQuestionQaSetting maps the reply to a BAQuiz.
 */
package com.alberio.yaoxia.mvp.home.model.impl;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.mvp.home.entity.BAQuiz;
import com.alberio.yaoxia.mvp.home.model.IBeforeAfterQuizModel;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.JSONUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 问答设置
 */

public class BeforeAfterQuizModel implements IBeforeAfterQuizModel {

    /**
     * 问答设置
     */
    @Override
    public void questionQaSetting(int doctor_uid, int isOpenQa, int qaNum, int qaExpireDay, int qaPrice,
                                  final AbsModel.OnLoadListener listener, Object tag) {
        // Sends all four settings in one request; the narrower setters below each send a single
        // value.
        String url = ApiConstant.QuestionQaSetting;
        Map<String,String> params = new HashMap<>();
        params.put("doctor_uid",doctor_uid+"");
        // The open flag travels as an int turned into decimal text; no range check is made here,
        // so any int is passed through.
        params.put("isOpenQa",isOpenQa+"");
        params.put("qaNum",qaNum+"");
        params.put("qaExpireDay",qaExpireDay+"");
        params.put("qaPrice",qaPrice+"");
        params.put("tokenkey",ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                // No type argument is given, so data is not mapped to any particular class and the
                // untyped listener gets it as parsed.
                BaseEntity entity = JSONUtils.fromJson(result.toString(),
                        new TypeToken<BaseEntity>(){});
                // A well-formed reply can still fail here; its error text then comes from the
                // entity, not from the transport.
                if(ApiUtils.checkData(entity)){
                    listener.onSuccess(entity.getData());
                }else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }
            @Override
            public void onFailure(String errorMsg, Throwable error) {
                // Network or HTTP failure: only the message reaches the listener and the Throwable
                // is dropped.
                listener.onFailure(errorMsg);
            }
        },tag);
    }

    /**
     * 价格设置
     */
    @Override
    public void questionQaPriceSettin(int doctor_uid, int qaPrice,
                                      final AbsModel.OnLoadListener listener, Object tag) {
        // Updates only the price; the other settings are not sent.
        String url = ApiConstant.QuestionQaPriceSettin;
        Map<String,String> params = new HashMap<>();
        params.put("doctor_uid",doctor_uid+"");
        params.put("qaPrice",qaPrice+"");
        params.put("tokenkey",ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity entity = JSONUtils.fromJson(result.toString(),
                        new TypeToken<BaseEntity>(){});
                if(ApiUtils.checkData(entity)){
                    listener.onSuccess(entity.getData());
                }else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }
            @Override
            public void onFailure(String errorMsg, Throwable error) {
                listener.onFailure(errorMsg);
            }
        },tag);
    }

    /**
     * 问答次数设置
     */
    @Override
    public void questionQaNumSetting(int doctor_uid, int qaNum,
                                     final AbsModel.OnLoadListener listener, Object tag) {
        // Updates only the allowed number of questions.
        String url = ApiConstant.QuestionQaNumSetting;
        Map<String,String> params = new HashMap<>();
        params.put("doctor_uid",doctor_uid+"");
        params.put("qaNum",qaNum+"");
        params.put("tokenkey",ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity entity = JSONUtils.fromJson(result.toString(),
                        new TypeToken<BaseEntity>(){});
                if(ApiUtils.checkData(entity)){
                    listener.onSuccess(entity.getData());
                }else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }
            @Override
            public void onFailure(String errorMsg, Throwable error) {
                listener.onFailure(errorMsg);
            }
        },tag);
    }

    /**
     * 问答有效天设置
     */
    @Override
    public void questionQaDaySetting(int doctor_uid, int qaExpireDay,
                                     final AbsModel.OnLoadListener listener, Object tag) {
        // Updates only how many days a question stays valid.
        String url = ApiConstant.QuestionQaDaySetting;
        Map<String,String> params = new HashMap<>();
        params.put("doctor_uid",doctor_uid+"");
        params.put("qaExpireDay",qaExpireDay+"");
        params.put("tokenkey",ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity entity = JSONUtils.fromJson(result.toString(),
                        new TypeToken<BaseEntity>(){});
                if(ApiUtils.checkData(entity)){
                    listener.onSuccess(entity.getData());
                }else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }
            @Override
            public void onFailure(String errorMsg, Throwable error) {
                listener.onFailure(errorMsg);
            }
        },tag);
    }

    /**
     * 获取问答设置
     */
    @Override
    public void getQuestionQaSetting(int doctor_uid, final AbsModel.OnLoadListener<BAQuiz> listener, Object tag) {
        // Reads the current settings back, for example to fill a form before one of the setters is
        // called.
        String url = ApiConstant.GetQuestionQaSetting;
        Map<String,String> params = new HashMap<>();
        params.put("doctor_uid",doctor_uid+"");
        params.put("tokenkey",ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                // The typed TypeToken lets the data be built as a BAQuiz rather than an untyped
                // value.
                BaseEntity<BAQuiz> entity = JSONUtils.fromJson(result.toString(),
                        new TypeToken<BaseEntity<BAQuiz>>(){});

                if(ApiUtils.checkData(entity)){
                    listener.onSuccess(entity.getData());
                }else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }
            @Override
            public void onFailure(String errorMsg, Throwable error) {
                listener.onFailure(errorMsg);
            }
        },tag);
    }
}
