/*
 * Implements IWaitForModel by sending form requests to the backend and turning each reply into a
 * listener callback. Most methods share one pattern. They build a string map of parameters plus
 * the static tokenkey and post it through OkhttpNetUtil with the caller's tag. The JSON reply is
 * parsed into a BaseEntity, and the listener gets onSuccess with its data when ApiUtils.checkData
 * accepts it, or onFailure with the extracted error text otherwise. The unpaid-prescription list
 * instead goes through RxHttp, which delivers results on the main thread and is tied to the given
 * LifecycleOwner.
 */
package com.alberio.yaoxia.mvp.conv.model.impl;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.reflect.TypeToken;
import com.rxjava.rxlife.RxLife;
import com.alberio.common.ext.ErrorExtKt;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.mvp.conv.entity.WDrugPatient;
import com.alberio.yaoxia.mvp.conv.entity.WInfoPatient;
import com.alberio.yaoxia.mvp.conv.model.IWaitForModel;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.ApiV2Constant;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.JSONUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class WaitForModel implements IWaitForModel {

    /**
     * The entity is parsed as a raw BaseEntity, so the listener receives whatever the parser
     * produced for the untyped data field.
     */
    public void getConsultCache(int ptid, final AbsModel.OnLoadListener listener, Object tag) {
        String url= ApiConstant.GetConsultCache;
        Map<String,String> map=new HashMap<>();
        // Integers become strings by concatenation with an empty string, e.g. ptid 1024 is sent as
        // "1024".
        map.put("ptid",ptid+"");
        // Every OkhttpNetUtil request in this class carries this token key; the RxHttp method does
        // not add it.
        map.put("tokenkey",ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                // The anonymous TypeToken subclass carries the target type at runtime; here it is
                // raw, so no element type is applied to the data.
                BaseEntity entity= JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity>(){});
                // Only entities accepted by checkData reach onSuccess; every other reply goes to
                // onFailure with text from getDataErrorInfo, so each parsed reply ends in exactly
                // one listener call.
                if (ApiUtils.checkData(entity)){
                    listener.onSuccess(entity.getData());
                }else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String msg, Throwable e) {
                // Transport failures forward only the message to the listener; the Throwable is
                // not passed on.
                listener.onFailure(msg);
            }
        },tag);
    }

    /**
     * 获取待填单患者列表
     * @param pageIndex
     * @param pageSize
     * @param listener
     */
    public void getWaitingFilledList(int doctor_uid, int pageIndex, int pageSize, final AbsModel.OnLoadListener<List<WInfoPatient>> listener, Object tag){
        // Paging goes out as strings, e.g. page 2 with 20 rows yields pageIndex "2" and pageSize
        // "20".
        String url=  ApiConstant.GetWaitingFilledList;
        Map<String,String> map=new HashMap<>();
        map.put("doctor_uid",doctor_uid+"");
        map.put("pageIndex",pageIndex+"");
        map.put("pageSize",pageSize+"");
        map.put("tokenkey",ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                // Parsing with the full generic type lets the data field arrive as a typed
                // WInfoPatient list, which the typed listener expects, rather than as generic
                // maps.
                BaseEntity<List<WInfoPatient>> entity= JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity<List<WInfoPatient>>>(){});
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

    /**
     * 待填单提醒
     * @param crid
     * @param listener
     * @param tag
     */
    public void waitingFilledRemind(int crid, AbsModel.OnLoadListener listener, Object tag){
        // The reply data for this reminder is passed through untyped; the caller reacts only to
        // which branch fires.
        String url=  ApiConstant.WaitingFilledRemind;
        Map<String,String> map=new HashMap<>();
        map.put("crid",crid+"");
        map.put("tokenkey",ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                BaseEntity entity= JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity>(){});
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

    @Override
    public void getWaitPayPrescriptionList(int doctor_uid, int pageIndex, int pageSize, AbsModel.OnLoadListener<List<WDrugPatient>> listener, Object tag, LifecycleOwner lifecycleOwner) {
        // Only pageIndex and pageSize go into the form. toObservableResponseList turns the reply
        // into a WDrugPatient list, and RxLife.toMain delivers both callbacks on the main thread
        // and ends the subscription with lifecycleOwner.
        RxHttp.postForm(ApiV2Constant.CONSULTATION_DOCTOR_GET_WAIT_PAY_PRESCRIPTION_LIST)
                .add("pageIndex", pageIndex)
                .add("pageSize", pageSize)
                .toObservableResponseList(WDrugPatient.class)
                .to(RxLife.toMain(lifecycleOwner))
                .subscribe(
                        list -> {
                            listener.onSuccess(list);
                        },
                        e -> {
                            // ErrorExtKt.getMsg turns the throwable into display text for the
                            // listener.
                            listener.onFailure(ErrorExtKt.getMsg(e));
                        }
                );
    }

    @Override
    public void waitPayPrescriptionRemind(int ptId, AbsModel.OnLoadListener listener, Object tag) {
        String url=  ApiConstant.WaitPayPrescriptionRemind;
        Map<String,String> map=new HashMap<>();
        // The key here is camel-case ptId, unlike the lower-case ptid used by getConsultCache;
        // each must match what its endpoint reads.
        map.put("ptId",ptId+"");
        map.put("tokenkey",ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                BaseEntity entity= JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity>(){});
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

    /**
     * GetPatientFollowAndVisitingSingle
     * @param patient_uid patient_uid
     */
    public void followAndVisitingSingle(int uid, int patient_uid, int pid, int type, AbsModel.OnLoadListener listener, Object tag) {
        // Sends uid, patient_uid, pid and type as strings for a single-patient request; the result
        // data stays untyped.
        String url=  ApiConstant.GetPatientFollowAndVisitingSingle;
        Map<String,String> map=new HashMap<>();
        map.put("uid",uid+"");
        map.put("patient_uid",patient_uid+"");
        map.put("pid",pid+"");
        map.put("type",type+"");
        map.put("tokenkey",ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                BaseEntity entity= JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity>(){});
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

    /**
     * GetPatientFollowAndVisitingBatch
     */
    public void followAndVisitingBatch(int uid, int type, AbsModel.OnLoadListener listener, Object tag) {
        // Batch variant: only uid and type are sent, so no individual patients are named in the
        // request.
        String url=  ApiConstant.GetPatientFollowAndVisitingBatch;
        Map<String,String> map=new HashMap<>();
        map.put("uid",uid+"");
        map.put("type",type+"");
        map.put("tokenkey",ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                BaseEntity entity= JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity>(){});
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

    /**
     * GetPatientFollowAndVisitingList
     */
    public void patientFollowAndVisitList(int uid, int type, int search_type, int pageIndex, int pageSize, AbsModel.OnLoadListener listener, Object tag) {
        // Adds search_type alongside type and the paging values, posting to the V602 list endpoint
        // constant.
        String url=  ApiConstant.GetPatientFollowAndVisitingListV602;
        Map<String,String> map=new HashMap<>();
        map.put("uid",uid+"");
        map.put("type",type+"");
        map.put("search_type",search_type+"");
        map.put("pageIndex",pageIndex+"");
        map.put("pageSize",pageSize+"");
        map.put("tokenkey",ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                // The listener is raw, but the reply is parsed as a WInfoPatient list, so
                // onSuccess receives a List<WInfoPatient>.
                BaseEntity<List<WInfoPatient>> entity= JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity<List<WInfoPatient>>>(){});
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
