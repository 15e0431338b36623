/*
 * Creates and updates patients, and looks up users by uid, mobile or said. Each call is a POST
 * that carries ApiConstant.tokenkey and reports back through an OnLoadListener. Replies are parsed
 * into BaseEntity with a TypeToken and checked by ApiUtils.checkData. Rejected replies are
 * reported with ApiUtils.getDataErrorInfo. Four methods go through OkhttpNetUtil. getUserInfo uses
 * NoKeyOkhttpUtils with a fixed literal address instead of an ApiConstant URL.
 */
package com.alberio.yaoxia.mvp.kaifang.model;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.entity.PatientEntity;
import com.alberio.yaoxia.entity.UserInfoEntity;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.NoKeyOkhttpUtils;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.JSONUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 患者列表实现层
 */

public class HuanzheModel implements IHuanzheModel {

    /**
     * @param name    患者姓名
     * @param gender  性别
     * @param Phone   电话
     * @param adress  地址
     * @param Uid     用户ID
     * @param onLoadListener
     */
    @Override
    public void createPatient(String name, int gender,int age, String Phone, String adress, int Uid,int said, final AbsModel.OnLoadListener onLoadListener, Object tag) {
        // Keys are sent exactly as spelled, including the mixed casing of Phone and Uid and the
        // spelling adress. age and said are sent too, although the comment above leaves them out.
        String url = ApiConstant.CreatePatient;
        Map<String, String> params = new HashMap<>();
        params.put("name", name);
        // gender, age, Uid and said are ints turned into text by concatenation. name, Phone and
        // adress go in unchanged, so a null among them stays null.
        params.put("gender", gender + "");
        params.put("Phone", Phone);
        params.put("adress", adress);
        params.put("Uid", Uid + "");
        params.put("age", age + "");
        params.put("said", said + "");
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity entity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity>() {
                });
                if(ApiUtils.checkData(entity)){
                    // Success passes entity.getResult(), the object that carries the result
                    // message, not getData(). Listeners of this call therefore receive that result
                    // block.
                    onLoadListener.onSuccess(entity.getResult());
                }else {
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String msg, Throwable e) {
                onLoadListener.onFailure(msg);
            }
        }, tag);
    }

    /***
     * 更新患者信息
     * @param name
     * @param gender
     * @param Phone
     * @param adress
     * @param Uid
     * @param pid
     * @param said
     * @param onLoadListener
     */
    @Override
    public void updatePatient(String name, int gender,int age, String Phone, String adress, int Uid,int pid,int said,final AbsModel.OnLoadListener onLoadListener, Object tag) {
        // Sends the same fields as createPatient, with the same key spellings, plus the pid
        // argument under the key Pid.
        String url = ApiConstant.UpdatePatient;
        Map<String, String> params = new HashMap<>();
        params.put("name", name);
        params.put("gender", gender + "");
        params.put("Phone", Phone);
        params.put("adress", adress);
        params.put("Uid", Uid + "");
        params.put("age", age + "");
        params.put("Pid",pid+"");
        params.put("said", said + "");
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity entity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity>() {
                });
                if(ApiUtils.checkData(entity)){
                    // As in createPatient, success hands over getResult() rather than any data
                    // payload.
                    onLoadListener.onSuccess(entity.getResult());
                }else {
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String msg, Throwable e) {
                onLoadListener.onFailure(msg);
            }
        }, tag);
    }

    @Override
    public void getUserInfo(int uid, final AbsModel.OnLoadListener<UserInfoEntity> listener, Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid + "");
        params.put("tokenkey", ApiConstant.tokenkey);
        // getUserInfo builds its URL from a literal string, not an ApiConstant value, and calls
        // NoKeyOkhttpUtils with that class's own ResultCallback type. Changes to ApiConstant
        // addresses therefore do not reach this request.
        NoKeyOkhttpUtils.post("http://api.example/Account/UserInfo/", params, new NoKeyOkhttpUtils.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity<UserInfoEntity> entity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity<UserInfoEntity>>() {
                });
                if (ApiUtils.checkData(entity)) {
                    // Only this method and the two lookups below hand typed data to onSuccess.
                    // createPatient and updatePatient report the result object instead.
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
    public void getUserByMobile(String mobile, final AbsModel.OnLoadListener<ArrayList<PatientEntity>> listener, Object tag) {
        String url = ApiConstant.GETUSERBYPHONE;
        Map<String, String> params = new HashMap<>();
        // mobile + "" turns a null mobile into the text "null", so a missing number is still sent.
        params.put("mobile", mobile + "");
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                // The payload is read as an ArrayList of PatientEntity, so the listener gets a
                // concrete ArrayList it can index or modify.
                BaseEntity<ArrayList<PatientEntity>> entity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity<ArrayList<PatientEntity> >>() {
                });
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

    /**
     * Uses the same request shape and parsing as getUserByMobile, but the lookup is keyed by the
     * int said, sent as text.
     */
    @Override
    public void getUserBySaid(int said, final AbsModel.OnLoadListener<ArrayList<PatientEntity>> listener, Object tag) {
        String url = ApiConstant.GETUSERBYSAID;
        Map<String, String> params = new HashMap<>();
        params.put("said", said + "");
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity<ArrayList<PatientEntity>> entity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity<ArrayList<PatientEntity> >>() {
                });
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
