/*
 * Network model behind the registration screens: it loads province, city and district lists for
 * address selection, submits the registration form and requests SMS codes. Each method builds a
 * form map and posts it with OkhttpNetUtil. The reply is parsed into a BaseEntity; data that
 * passes ApiUtils.checkData goes to the listener's onSuccess, and a rejected entity or a transport
 * error goes to onFailure as a message string. The address lookups are keyed by codes the caller
 * supplies: getCity takes a province code and getCounty takes a city code. The class holds no
 * fields, so calls share no state.
 */
package com.alberio.yaoxia.mvp.login.model.impl;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.common.CommonUtil;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.entity.PccEntity;
import com.alberio.yaoxia.mvp.login.model.INewRegisterModel;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.JSONUtils;
import com.alberio.yaoxia.utils.Mlog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class NewRegisterModelImpl implements INewRegisterModel {
    @Override
    public void getProvince(final AbsModel.OnLoadListener<List<PccEntity>> listener, Object tag) {
        Map<String, String> map = new HashMap<>();
        map.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(ApiConstant.GetProvinces, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject jsonObject) {
                // The TypeToken keeps the List<PccEntity> element type, without which Gson could
                // not build PccEntity items inside the list.
                BaseEntity<List<PccEntity>> jsonEntity = JSONUtils.fromJson(jsonObject.toString(),
                        new TypeToken<BaseEntity<List<PccEntity>>>() {
                        });
                if (ApiUtils.checkData(jsonEntity)) {
                    List<PccEntity> p = jsonEntity.getData();
                    listener.onSuccess(p);
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(jsonEntity));
                }
            }

            @Override
            public void onFailure(String errMsg, Throwable e) {
                listener.onFailure(errMsg);
            }
        }, tag);
    }

    @Override
    public void getCity(String provCode, final AbsModel.OnLoadListener<List<PccEntity>> listener, Object tag) {
        Map<String, String> map = new HashMap<>();
        // provCode selects whose cities are returned; it is put into the map as given, without any
        // check.
        map.put("provCode", provCode);
        map.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(ApiConstant.GetCities, map, new OkhttpNetUtil.ResultCallback() {

            @Override
            public void OnSuccess(JSONObject jsonObject) {
                BaseEntity<List<PccEntity>> jsonEntity = JSONUtils.fromJson(jsonObject.toString(),
                        new TypeToken<BaseEntity<List<PccEntity>>>() {
                        });
                if (ApiUtils.checkData(jsonEntity)) {
                    List<PccEntity> p = jsonEntity.getData();
                    listener.onSuccess(p);
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(jsonEntity));
                }
            }

            @Override
            public void onFailure(String errMsg, Throwable e) {
                listener.onFailure(errMsg);
            }
        }, tag);
    }

    @Override
    public void getCounty(String cityCode, final AbsModel.OnLoadListener<List<PccEntity>> listener, Object tag) {
        Map<String, String> map = new HashMap<>();
        // Same shape as getCity, but keyed by cityCode and posted to GetDistricts.
        map.put("cityCode", cityCode);
        map.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(ApiConstant.GetDistricts, map, new OkhttpNetUtil.ResultCallback() {

            @Override
            public void OnSuccess(JSONObject jsonObject) {
                BaseEntity<List<PccEntity>> jsonEntity = JSONUtils.fromJson(jsonObject.toString(),
                        new TypeToken<BaseEntity<List<PccEntity>>>() {
                        });
                if (ApiUtils.checkData(jsonEntity)) {
                    List<PccEntity> p = jsonEntity.getData();
                    listener.onSuccess(p);
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(jsonEntity));
                }
            }

            @Override
            public void onFailure(String errMsg, Throwable e) {
                listener.onFailure(errMsg);
            }
        }, tag);
    }
    /**
     * Name: register
     * Description: 提交注册
     *
     * @param dataMap
     */
    @Override
    public void register(Map<String, String> dataMap, final AbsModel.OnLoadListener listener, Object tag) {
        // dataMap is posted as-is; unlike the other methods here no tokenkey is added, so every
        // field the endpoint reads must already be in the map.
        OkhttpNetUtil.post(ApiConstant.DoctorRegisterV516, dataMap, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject jsonObject) {
                BaseEntity entity = JSONUtils.fromJson(jsonObject.toString(),
                        new TypeToken<BaseEntity>() {
                        });
                if (ApiUtils.checkData(entity)) {
                    listener.onSuccess(entity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String errMsg, Throwable e) {
                listener.onFailure(errMsg);
            }
        }, tag);
    }

    @Override
    public void sendMsg(String phone, String type, final AbsModel.OnLoadListener listener, Object tag) {
        Map<String, String> map = new HashMap<>();
        map.put("tokenkey", ApiConstant.tokenkey);
        map.put("type", type);
        map.put("mobile", phone);
        // version comes from CommonUtil.getVersionName rather than from the caller, and no
        // deviceCode is sent, unlike SendRegSms in WangjimimaModel.
        map.put("version", CommonUtil.getVersionName());
        Mlog.i("sendMsg");
        OkhttpNetUtil.post(ApiConstant.SendMsg, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject jsonObject) {
                BaseEntity entity = JSONUtils.fromJson(jsonObject.toString(),
                        new TypeToken<BaseEntity>() {
                        });
                if (ApiUtils.checkData(entity)) {
                    // The sendMsg1, sendMsg2 and sendMsg3 log markers show which branch ran:
                    // accepted reply, rejected reply, or transport failure.
                    Mlog.i("sendMsg1");
                    listener.onSuccess(entity.getData());
                } else {
                    Mlog.i("sendMsg2");
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String errMsg, Throwable e) {
                Mlog.i("sendMsg3");
                listener.onFailure(errMsg);
            }
        }, tag);
    }
}
