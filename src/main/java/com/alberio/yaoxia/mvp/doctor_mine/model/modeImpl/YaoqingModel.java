/*
 * Sends the IYaoqingModel requests, each a single POST through OkhttpNetUtil carrying
 * ApiConstant.tokenkey. Each method reports the parsed data, or the server's error text from
 * ApiUtils.getDataErrorInfo, to its listener; transport failures pass only the message string on.
 * Parameter names are not always the keys sent. getFriendCode sends its uid as doctorUid, and
 * GetUserSn uses the key Uid with a capital U. No fields are kept, so calls are independent.
 */
package com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.entity.CountEntity;
import com.alberio.yaoxia.entity.DoctorRelPatientCode;
import com.alberio.yaoxia.entity.ErweimaEntity;
import com.alberio.yaoxia.entity.InviteSchedule;
import com.alberio.yaoxia.mvp.doctor_mine.model.IYaoqingModel;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.JSONUtils;
import com.alberio.yaoxia.utils.Mlog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class YaoqingModel implements IYaoqingModel {

    /**
     * Posts mobile and Uid to ApiConstant.GetUserSn and returns an ErweimaEntity. mobile is put as
     * given, so a null stays null.
     */
    @Override
    public void GetUserSn(String mobile, int Uid, final AbsModel.OnLoadListener<ErweimaEntity> onLoadListener, Object tag) {
        String url = ApiConstant.GetUserSn;
        Map map = new HashMap();
        map.put("mobile", mobile);
        // The key is Uid with a capital U, unlike the lower-case uid the other requests send.
        map.put("Uid", "" + Uid);
        map.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                // The whole reply text is logged through Mlog before any check, so rejected
                // replies are logged as well as accepted ones.
                Mlog.e("==生成二维码=====", "=====" + response.toString());

                BaseEntity<ErweimaEntity> baseEntity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity<ErweimaEntity>>() {
                });
                if (ApiUtils.checkData(baseEntity)) {
                    onLoadListener.onSuccess(baseEntity.getData());
                } else {
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String string, Throwable e) {

                // The Throwable is dropped; only the message reaches the listener.
                onLoadListener.onFailure(string);
            }
        }, tag);

    }


    /**
     * Posts uid to ApiConstant.INVOCENUM and hands the parsed CountEntity, or the server's error
     * text, to the typed listener.
     */
    @Override
    public void getInviteSummary(int uid, final AbsModel.OnLoadListener<CountEntity> onLoadListener, Object tag) {
        String url = ApiConstant.INVOCENUM;
        Map map = new HashMap();
        map.put("uid", "" + uid);
        map.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                BaseEntity<CountEntity> baseEntity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity<CountEntity>>() {
                });
                if (ApiUtils.checkData(baseEntity)) {
                    onLoadListener.onSuccess(baseEntity.getData());
                } else {
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }

            }

            @Override
            public void onFailure(String string, Throwable e) {

                onLoadListener.onFailure(string);
            }
        }, tag);

    }

    /**
     * Posts to ApiConstant.GETFRIEND and returns a DoctorRelPatientCode for the typed listener.
     */
    @Override
    public void getFriendCode(int uid, final AbsModel.OnLoadListener<DoctorRelPatientCode> listener, Object tag) {
        String url = ApiConstant.GETFRIEND;
        Map map = new HashMap();
        // The uid argument is sent under the key doctorUid, not uid.
        map.put("doctorUid", "" + uid);
        map.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                BaseEntity<DoctorRelPatientCode> baseEntity = JSONUtils.fromJson(response.toString(),
                        new TypeToken<BaseEntity<DoctorRelPatientCode>>() {
                        });
                if (ApiUtils.checkData(baseEntity)) {
                    listener.onSuccess(baseEntity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String string, Throwable e) {
                listener.onFailure(string);
            }
        }, tag);


    }

    /**
     * Sends doctor_uid, fromType and uid to ApiConstant.ADDDOC. The reply is parsed as
     * BaseEntity<CountEntity>, as in getInviteSummary, but the listener is raw, so the caller gets
     * the data untyped.
     */
    @Override
    public void getUserAddDoc(int doctor_uid, int fromType, int uid, final AbsModel.OnLoadListener listener, Object obj) {
        String url = ApiConstant.ADDDOC;
        Map map = new HashMap();
        map.put("doctor_uid", "" + doctor_uid);
        map.put("fromType", "" + fromType);
        map.put("uid", "" + uid);
        map.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                BaseEntity<CountEntity> baseEntity = JSONUtils.fromJson(response.toString(),
                        new TypeToken<BaseEntity<CountEntity>>() {
                        });
                if (ApiUtils.checkData(baseEntity)) {
                    listener.onSuccess(baseEntity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }

            }

            @Override
            public void onFailure(String string, Throwable e) {
                listener.onFailure(string);
            }
        }, obj);

    }

    /**
     * Posts uid to ApiConstant.GETINVITESCHEDULE. The data is parsed into InviteSchedule, but the
     * raw listener receives it untyped.
     */
    @Override
    public void getInviteSchedule(int uid, final AbsModel.OnLoadListener listener, Object obj) {
        String url = ApiConstant.GETINVITESCHEDULE;
        Map map = new HashMap();
        map.put("uid", "" + uid);
        map.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                BaseEntity<InviteSchedule> baseEntity = JSONUtils.fromJson(response.toString(),
                        new TypeToken<BaseEntity<InviteSchedule>>() {
                        });
                if (ApiUtils.checkData(baseEntity)) {
                    listener.onSuccess(baseEntity.getData());
                } else {
                    // A rejected reply passes the server's text from ApiUtils.getDataErrorInfo
                    // rather than a fixed message.
                    listener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String string, Throwable e) {
                listener.onFailure(string);
            }
        }, obj);
    }


}
