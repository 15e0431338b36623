/*
 * Talks to the doctor's patient endpoints: it lists patients by page or by sync time, deletes one,
 * changes a nickname, updates basic body data and fetches common prescription info. Each method
 * builds a string map of form fields, always adding ApiConstant.tokenkey, and posts it through
 * OkhttpNetUtil with the caller's tag. It then parses the JSON reply with Gson into a BaseEntity.
 * Replies that ApiUtils.checkData accepts go to the listener's onSuccess, and other replies go to
 * onFailure with the ApiUtils.getDataErrorInfo text. Transport failures pass only their message
 * on.
 */
package com.alberio.yaoxia.mvp.kaifang.model;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.entity.Classical;
import com.alberio.yaoxia.entity.DocByUser;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.JSONUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Holds no fields; each call's outcome reaches only the listener passed into that call.
 */
public class HuanzhesModel implements IHuanzhesModel {
    /**
     * 查询医生患者列表------按时间查询
     *
     * @param uid
     * @param lastid
     * @param pagesize
     * @param onLoadListener
     * @param tag
     */
    @Override
    public void getPatientList(int uid, int lastid, int pagesize, String name, final AbsModel.OnLoadListener<DocByUser> onLoadListener, Object tag) {
        // Pages by the last id already seen rather than by a page number. Because of the string
        // concatenation, a null name is sent as the text "null".
        String url = ApiConstant.GetPatientList;
        Map<String, String> param = new HashMap();
        param.put("uid", "" + uid);
        param.put("lastid", "" + lastid);
        param.put("size", "" + pagesize);
        param.put("name", "" + name);
        param.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, param, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                // The anonymous TypeToken subclass keeps the generic type BaseEntity<DocByUser> at
                // runtime, so Gson can build the nested data object instead of a plain map.
                BaseEntity<DocByUser> baseEntity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity<DocByUser>>() {
                });

                // A reply that parses but fails checkData still counts as a failure, and carries
                // the server's error text from getDataErrorInfo.
                if (ApiUtils.checkData(baseEntity)) {
                    onLoadListener.onSuccess(baseEntity.getData());
                } else {
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String err, Throwable e) {
                // The Throwable is dropped; the listener only gets the message string.
                onLoadListener.onFailure(err);
            }
        }, tag);
    }

    /**
     * 根据时间戳获取首页患者列表
     *
     * @param last_sync_time
     * @param onLoadListener
     * @param obj
     */
    @Override
    public void GetPatientListINCR(int uid, String last_sync_time, final AbsModel.OnLoadListener<DocByUser> onLoadListener, Object obj) {
        // This is an incremental fetch, asking only for changes since last_sync_time. That value
        // goes into the map as given, without the "" + used for the ints.
        String url = ApiConstant.GetPatientListINCRV5117;
        Map<String, String> param = new HashMap();
        param.put("uid", "" + uid);
        param.put("last_sync_time", last_sync_time);
        param.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, param, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {

                BaseEntity<DocByUser> baseEntity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity<DocByUser>>() {
                });
                if (ApiUtils.checkData(baseEntity)) {
                    onLoadListener.onSuccess(baseEntity.getData());
                } else {
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String err, Throwable e) {
                onLoadListener.onFailure(err);
            }
        }, obj);
    }

    /**
     * 根据pid删除患者
     *
     * @param pid
     * @param onLoadListener
     * @param tag
     */
    @Override
    public void deletePatientById(int pid, final AbsModel.OnLoadListener onLoadListener, Object tag) {
        // Only pid and the token identify the patient here; no doctor uid is sent.
        String url = ApiConstant.DeletePatientById;
        Map<String, String> param = new HashMap();
        param.put("pid", "" + pid);
        param.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, param, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                BaseEntity baseEntity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity>() {
                });
                if (ApiUtils.checkData(baseEntity)) {
                    // Success hands on the BaseEntity's result object, not a data payload; the
                    // listener is raw and the entity is parsed without a data type.
                    onLoadListener.onSuccess(baseEntity.getResult());
                } else {
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String err, Throwable e) {
                onLoadListener.onFailure(err);
            }
        }, tag);
    }

    /**
     * 编辑患者扩展昵称
     * @param uid
     * @param pid
     * @param nickname
     * @param listener
     * @param tag
     */
    @Override
    public void editPatientName(int uid, int pid, String nickname, final AbsModel.OnLoadListener listener, Object tag) {
        String url = ApiConstant.EDITPATIENTUSERNICKNAME;
        Map<String, String> params = new HashMap<>();
        // Unlike deletePatientById, both the doctor uid and the patient pid are sent.
        params.put("uid", "" + uid);
        params.put("pid", "" + pid);
        params.put("nickname", "" + nickname);
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                BaseEntity baseEntity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity>() {
                });
                if (ApiUtils.checkData(baseEntity)) {
                    listener.onSuccess(baseEntity.getResult());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }

            }

            @Override
            public void onFailure(String err, Throwable e) {
                listener.onFailure(err);
            }
        }, tag);
    }

    /**
     * 修改inq表或修改pt表中基本信息接口统一
     * @param pid
     * @param gender
     * @param age
     * @param height
     * @param weight
     * @param listener
     * @param tag
     */
    @Override
    public void updPaitent(int pid, int gender, int age, int height, double weight, final AbsModel.OnLoadListener listener, Object tag) {
        String url = ApiConstant.UPPAITENT;
        Map<String, String> params = new HashMap<>();
        params.put("pid", "" + pid);
        params.put("gender", "" + gender);
        params.put("age", "" + age);
        params.put("height", "" + height);
        // Weight is a double, so a whole weight of 60 goes out as "60.0" and 60.5 as "60.5".
        // Height is an int and goes out with no decimal part.
        params.put("weight", "" + weight);
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                // Parsed as a raw BaseEntity with no typed data, so only the result object is
                // passed on.
                BaseEntity baseEntity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity>() {
                });
                if (ApiUtils.checkData(baseEntity)) {
                    listener.onSuccess(baseEntity.getResult());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }

            }

            @Override
            public void onFailure(String err, Throwable e) {
                listener.onFailure(err);
            }
        }, tag);
    }
    /**
     * 患者档案中新处方获取常用处方信息接口
     * @param uid
     * @param sync_time
     * @param onLoadListener
     * @param tag
     */
    @Override
    public void classicalInfoForNRC(int uid, String sync_time, final AbsModel.OnLoadListener<Classical> onLoadListener, Object tag) {
        // sync_time goes out unchanged, like last_sync_time in GetPatientListINCR, and the reply's
        // data is parsed as one Classical object.
        String url = ApiConstant.CLASSICALIFO;
        Map<String, String> params = new HashMap();
        params.put("uid", "" + uid);
        params.put("sync_time", sync_time);
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                BaseEntity<Classical> baseEntity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity<Classical>>() {
                });
                if (ApiUtils.checkData(baseEntity)) {
                    onLoadListener.onSuccess(baseEntity.getData());
                } else {
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String message, Throwable e) {
                onLoadListener.onFailure(message);
            }
        }, tag);

    }
}
