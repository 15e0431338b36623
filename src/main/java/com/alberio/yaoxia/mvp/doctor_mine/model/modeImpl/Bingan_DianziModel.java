/*
 * Wraps a set of prescription-related POST endpoints in callback methods. Each method fills a new
 * HashMap of string form fields, always including ApiConstant.tokenkey, and posts it with
 * OkhttpNetUtil.post along with the caller's tag. In the success callback, JSONUtils parses the
 * reply text into a BaseEntity (or Base4Entity) whose generic type is fixed by an anonymous Gson
 * TypeToken. An accepted reply goes to the listener's onSuccess and anything else to onFailure
 * with an error string. The class has no fields, so calls share no state and results reach the
 * caller only through the listener.
 */
package com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.view.TwoParamListener;
import com.alberio.yaoxia.entity.Base4Entity;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.entity.GetPrescriptionEntity;
import com.alberio.yaoxia.entity.PreOrderCountEntity;
import com.alberio.yaoxia.entity.UserInfoEntity;
import com.alberio.yaoxia.entity.WxPayParamEntity;
import com.alberio.yaoxia.mvp.doctor_mine.model.IBingan_DianziModel;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.JSONUtils;
import com.alberio.yaoxia.utils.Mlog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 电子病案Model
 */

public class Bingan_DianziModel implements IBingan_DianziModel {

    /**
     * Fetches one page of prescriptions. Paging is by cursor: lastid is sent under the key lastId
     * and size under pageSize, not by page number. Unlike every other method here, success is
     * decided by reading the result code directly rather than through ApiUtils.checkData. The
     * listener also receives two values, the summed money and the list.
     */
    @Override
    public void getPrescriptionList(String name, int uid, String startTime, final String endTime, int state, int lastid, int size, final TwoParamListener<Float, ArrayList<GetPrescriptionEntity>> listener, Object tag) {
        String url = ApiConstant.GetPrescriptionList;
        Map<String, String> map = new HashMap<>();
        // Numbers are turned into form strings by concatenation with an empty string, so uid 42
        // goes out as "42" and state 0 as "0".
        map.put("keyword", "" + name);
        map.put("uid", "" + uid);
        // The two dates are put in unchanged, so the caller must already have them in the text
        // form the server reads.
        map.put("startDate", startTime);
        map.put("endDate", endTime);
        map.put("state", "" + state);
        map.put("lastId", "" + lastid);
        map.put("pageSize", "" + size);
        map.put("tokenkey",ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                Mlog.e("===我的处方列表==", "====" + result.toString());
                // The anonymous TypeToken subclass keeps the full generic type, Float plus
                // ArrayList of GetPrescriptionEntity, which Gson would otherwise lose to type
                // erasure.
                Base4Entity<Float,ArrayList<GetPrescriptionEntity>> entity = JSONUtils.fromJson(result.toString(), new TypeToken<Base4Entity<Float, ArrayList<GetPrescriptionEntity>>>() {
                });
                Mlog.e("entity==========", "" + entity);
                // The null test comes first, so a null entity falls to the else branch. Only the
                // result codes "200" and "1" are treated as success here.
                if (null != entity && (entity.getResult().getResultCode().equals("200")
                        ||entity.getResult().getResultCode().equals("1"))) {
                    Mlog.e("chenggong======getSumMoney",""+entity.getSumMoney());
                    // Both the summed money and the list come out of the same parsed entity and
                    // are delivered together in one call.
                    listener.onSuccess(entity.getSumMoney(), entity.getData());
                } else {
                    // A null entity also reaches getDataErrorInfo here, so that helper decides the
                    // message shown for a reply that produced no entity.
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String message, Throwable error) {
                // Transport failures pass only the message to the listener; the Throwable is
                // dropped.
                listener.onFailure(message);
            }
        }, tag);
    }

    /**
     * Posts to the same endpoint as cancelPrescription, with isCancel fixed at "1". The id key is
     * spelled pTId here rather than the ptid used elsewhere, and renaming it changes what the
     * server receives.
     */
    @Override
    public void deletePrescription(int pTId, final AbsModel.OnLoadListener onLoadListener, Object tag) {
        String url = ApiConstant.DeletePrescription;
        Map<String, String> map = new HashMap<>();
        map.put("pTId", "" + pTId);
        map.put("isCancel", "1");
        map.put("tokenkey",ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                Mlog.e("===dele==", "======" + result.toString());
                BaseEntity entity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity>() {
                });
                if (ApiUtils.checkData(entity)) {
                    // The whole parsed entity is handed to onSuccess, not just its data field, as
                    // in cancelPrescription and addNote.
                    onLoadListener.onSuccess(entity);
                } else {
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String message, Throwable error) {
                onLoadListener.onFailure(message);
            }
        }, tag);
    }

    /**
     * Sends only the prescription id and the token. On success the listener gets the full entity,
     * so callers read any result from it rather than from a typed payload.
     */
    @Override
    public void UpdateIsPayByPtId(int ptid, final AbsModel.OnLoadListener onLoadListener, Object tag) {
        String url = ApiConstant.UpdateIsPayByPtId;
        Map<String,String> map = new HashMap<>();
        map.put("ptid",""+ptid);
        map.put("tokenkey",ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {

            @Override
            public void OnSuccess(JSONObject result) {
                Mlog.e("===处方确认收货了==", "======" + result.toString());
                BaseEntity entity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity>() {
                });
                if (ApiUtils.checkData(entity)) {
                    onLoadListener.onSuccess(entity);
                } else {
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String message, Throwable error) {
                onLoadListener.onFailure(message);
            }
        }, tag);
    }

    /**
     * Sends both ptid and uid. On success the listener gets the entity's untyped data field.
     */
    @Override
    public void RefundPrescription(int ptid, int uid, final AbsModel.OnLoadListener onLoadListner, Object tag) {
        String url = ApiConstant.RefundPrescription;
        Map<String,String> map = new HashMap<>();
        map.put("ptid",""+ptid);
        map.put("uid",""+uid);
        map.put("tokenkey",ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity entity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity>() {
                });
                if (ApiUtils.checkData(entity)) {
                    // Because the BaseEntity is raw, getData returns whatever object Gson built
                    // from the JSON, so the listener must not assume a specific class.
                    onLoadListner.onSuccess(entity.getData());
                } else {
                    // The failure path reads the server's result message directly, instead of
                    // going through ApiUtils.getDataErrorInfo as the other methods do.
                    onLoadListner.onFailure(entity.getResult().getResultMsg());
                }
            }

            @Override
            public void onFailure(String message, Throwable error) {
                onLoadListner.onFailure(message);
            }
        }, tag);
    }

    /**
     * Looks up a UserInfoEntity by prescription id, sent under the key ptid. The listener receives
     * the typed data field, not the wrapper.
     */
    @Override
    public void getDoctorInfoByPid(int ptid, final AbsModel.OnLoadListener<UserInfoEntity> listener, Object tag) {
        String url = ApiConstant.GETDOCTORBYPITD;
        Map<String, String> map = new HashMap<>();
        map.put("ptid", "" + ptid);
        map.put("tokenkey",ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity<UserInfoEntity> entity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity<UserInfoEntity>>() {
                });
                if (ApiUtils.checkData(entity)) {
                    listener.onSuccess(entity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String message, Throwable error) {
                listener.onFailure(message);
            }
        }, tag);
    }

    /**
     * money is a float sent in its Java string form, so 5f goes out as "5.0" and 12.5f as "12.5".
     * It travels with uid, ptid and targetUserType.
     */
    @Override
    public void tippingByWallet(int uid, int ptid, int targetUserType, float money, final AbsModel.OnLoadListener listener, Object tag) {
        String url = ApiConstant.TIPBYWALLET;
        Map<String, String> map = new HashMap<>();
        map.put("uid", "" + uid);
        map.put("ptid", "" + ptid);
        // Renaming the key changes what this endpoint receives.
        map.put("targetUserType", "" + targetUserType);
        map.put("money", "" + money);
        map.put("tokenkey",ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity entity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity>() {
                });
                if (ApiUtils.checkData(entity)) {
                    listener.onSuccess(entity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String message, Throwable error) {
                listener.onFailure(message);
            }
        }, tag);
    }

    /**
     * Sends the same fields as tippingByWallet plus tradeType. On success the data field, parsed
     * as a WxPayParamEntity, is passed to the listener.
     */
    @Override
    public void tippingByWechat(int uid, int ptid, int targetUserType, float money, int tradeType, final AbsModel.OnLoadListener<WxPayParamEntity> listener, Object tag) {
        String url = ApiConstant.TIPWECHAT;
        Map<String, String> map = new HashMap<>();
        map.put("uid", "" + uid);
        map.put("ptid", "" + ptid);
        map.put("targetUserType", "" + targetUserType);
        map.put("money", "" + money);
        map.put("tradeType", "" + tradeType);
        map.put("tokenkey",ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity<WxPayParamEntity> entity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity<WxPayParamEntity>>() {
                });
                if (ApiUtils.checkData(entity)) {
                    listener.onSuccess(entity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String message, Throwable error) {
                listener.onFailure(message);
            }
        }, tag);
    }

    /**
     * The data field is parsed as an Integer and passed on unchanged.
     */
    @Override
    public void requestVisit(int uid, int ptid, final AbsModel.OnLoadListener<Integer> listener, Object tag) {
        String url = ApiConstant.REQUESTVISIT;
        Map<String, String> map = new HashMap<>();
        map.put("uid", "" + uid);
        map.put("ptid", "" + ptid);
        map.put("tokenkey",ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity<Integer> entity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity<Integer>>() {
                });
                if (ApiUtils.checkData(entity)) {
                    listener.onSuccess(entity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String message, Throwable error) {
                listener.onFailure(message);
            }
        }, tag);
    }

    /**
     * Needs only uid. The reply's data field is parsed into one PreOrderCountEntity for the
     * listener.
     */
    @Override
    public void getPrescriptionCount(int uid, final AbsModel.OnLoadListener<PreOrderCountEntity> listener, Object tag) {
        String url = ApiConstant.GETPRESCRIPTIONCOUNT;
        Map<String, String> map = new HashMap<>();
        map.put("uid", "" + uid);
        map.put("tokenkey",ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity<PreOrderCountEntity> entity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity<PreOrderCountEntity>>() {
                });
                if (ApiUtils.checkData(entity)) {
                    listener.onSuccess(entity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String message, Throwable error) {
                listener.onFailure(message);
            }
        }, tag);
    }

    /**
     * Uses the same endpoint and pTId key as deletePrescription, but the caller chooses isCancel.
     * Called with isCancel 1, it sends exactly the fields deletePrescription sends.
     */
    @Override
    public void cancelPrescription(int ptid, int isCancel, final AbsModel.OnLoadListener listener, Object tag) {
        String url = ApiConstant.DeletePrescription;
        Map<String ,String> map = new HashMap<>();
        map.put("pTId",""+ptid);
        map.put("isCancel",""+isCancel);
        map.put("tokenkey",ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity entity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity>() {
                });
                if (ApiUtils.checkData(entity)) {
                    listener.onSuccess(entity);
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String message, Throwable error) {
                listener.onFailure(message);
            }
        },tag);
    }

    @Override
    public void addNote(int uid, int pid, final AbsModel.OnLoadListener listener, Object tag) {
        // The pid argument goes out under the key ptid, the same key the other methods use for the
        // prescription id.
        String url = ApiConstant.AddNoteByPreId;
        Map<String, String> map = new HashMap<>();
        map.put("uid",""+uid);
        map.put("ptid",""+pid);
        map.put("tokenkey",ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {

            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity baseEntity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity>() {
                });
                if (ApiUtils.checkData(baseEntity)) {
                    // The listener receives the whole entity rather than its data field.
                    listener.onSuccess(baseEntity);
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String message, Throwable error) {
                listener.onFailure(message);
            }
        }, tag);
    }


}
