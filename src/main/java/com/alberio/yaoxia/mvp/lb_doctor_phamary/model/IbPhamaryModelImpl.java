/*
 * Sends this module's clinic and service requests to the server as POST forms and reports each
 * outcome to the caller's listener. Every method fills a string map with its arguments plus the
 * static ApiConstant.tokenkey. It hands that map and the caller's tag to OkhttpNetUtil.post and
 * receives the reply in an anonymous ResultCallback. The reply JSON is turned into a BaseEntity of
 * the method's data type, and ApiUtils.checkData decides whether the listener gets that data or an
 * error text from ApiUtils.getDataErrorInfo. Transport failures pass on only their message, and
 * the class keeps no state between calls.
 */
package com.alberio.yaoxia.mvp.lb_doctor_phamary.model;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.entity.ClinicDetailByID;
import com.alberio.yaoxia.entity.ClinicTabCount;
import com.alberio.yaoxia.entity.ServiceAppDetail;
import com.alberio.yaoxia.entity.ServiceDetail;
import com.alberio.yaoxia.entity.ServiceList;
import com.alberio.yaoxia.entity.ServieceAppList;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.JSONUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Holds no fields, so each call builds its own map and callback and calls do not affect one
 * another.
 */
public class IbPhamaryModelImpl implements IbPhamayrModel {

    @Override
    public void addClinic(String name, String region, String address, int uid, final OnLoadListener onLoadListener, Object tag) {
        String url = ApiConstant.ADDCLINIC;
        Map<String, String> params = new HashMap<>();
        params.put("name", name);
        params.put("region", region);
        params.put("address", address);
        // Ints are sent as decimal text through string concatenation, so a uid of 42 goes out as
        // "42"; the server sees only strings.
        params.put("uid", uid+"");
        // The token is read from the static field at the moment of the call, so a token changed
        // afterwards affects only later requests.
        params.put("tokenkey", ApiConstant.tokenkey+"");
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject json) {

                // The TypeToken gives no data type, so getData() yields whatever JSONUtils makes
                // of an untyped payload; callers of addClinic should not expect a typed entity.
                BaseEntity baseEntity = JSONUtils.fromJson(json.toString(), new TypeToken<BaseEntity>() {
                });
                // checkData judges the parsed body, so a reply that did reach the app can still
                // end in onFailure with the server's error text.
                if (ApiUtils.checkData(baseEntity)) {
                    onLoadListener.onSuccess(baseEntity.getData());
                } else {
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }

            }

            @Override
            public void onFailure(String message, Throwable e) {
                // Only the message is forwarded and the Throwable e is dropped, so a caller gets a
                // plain string for both transport and data errors.
                onLoadListener.onFailure(message);
            }
        }, tag);
    }

    @Override
    public void editClinic(String name, String region, String address, int uid, int id, final OnLoadListener onLoadListener, Object tag) {
        String url = ApiConstant.EDITCLINIC;
        Map<String, String> params = new HashMap<>();
        params.put("name", name);
        params.put("region", region);
        params.put("address", address);
        params.put("uid", uid+"");
        params.put("id", id+"");
        params.put("tokenkey", ApiConstant.tokenkey+"");
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject json) {

                BaseEntity baseEntity = JSONUtils.fromJson(json.toString(), new TypeToken<BaseEntity>() {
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

    @Override
    public void findOneById(int uid, int id, final OnLoadListener<ClinicDetailByID> onLoadListener, Object tag) {

        String url = ApiConstant.FINDONEBYID;
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid+"");
        params.put("id", id+"");
        params.put("tokenkey", ApiConstant.tokenkey+"");
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject json) {

                // The full generic type in the TypeToken is what lets Gson build a
                // ClinicDetailByID inside BaseEntity, because the type parameter is erased at
                // runtime.
                BaseEntity<ClinicDetailByID> baseEntity = JSONUtils.fromJson(json.toString(), new TypeToken<BaseEntity<ClinicDetailByID>>() {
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

    @Override
    public void getServiceList(int uid, final OnLoadListener<List<ServiceList>> listener, Object objj) {
        String url = ApiConstant.GETSERVICELIST;
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid+"");
        params.put("tokenkey", ApiConstant.tokenkey+"");
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject json) {

                // getData() is passed on as it is, so an empty or missing list reaches the
                // listener only if checkData accepts the body.
                BaseEntity<List<ServiceList>> baseEntity = JSONUtils.fromJson(json.toString(), new TypeToken<BaseEntity<List<ServiceList>>>() {
                });
                if (ApiUtils.checkData(baseEntity)) {
                    listener.onSuccess(baseEntity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }

            }

            @Override
            public void onFailure(String message, Throwable e) {
                listener.onFailure(message);
            }
        }, objj);
    }

    @Override
    public void getClinicTabCount(int uid, final OnLoadListener<ClinicTabCount> listener, Object objj) {
        // The request carries only uid and the token, and the reply is parsed as a single
        // ClinicTabCount object.
        String url = ApiConstant.GETCLINIC3TABCOUNT;
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid+"");
        params.put("tokenkey", ApiConstant.tokenkey+"");
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject json) {

                BaseEntity<ClinicTabCount> baseEntity = JSONUtils.fromJson(json.toString(), new TypeToken<BaseEntity<ClinicTabCount>>() {
                });
                if (ApiUtils.checkData(baseEntity)) {
                    listener.onSuccess(baseEntity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }

            }

            @Override
            public void onFailure(String message, Throwable e) {
                listener.onFailure(message);
            }
        }, objj);
    }

    @Override
    public void getServiceDetail(int uid, int clinic_id, final OnLoadListener<List<ServiceDetail>> listener, Object objj) {
        String url = ApiConstant.GETSERVICEDTAIL;
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid+"");
        params.put("clinic_id", clinic_id+"");
        params.put("tokenkey", ApiConstant.tokenkey+"");
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject json) {

                BaseEntity<List<ServiceDetail>> baseEntity = JSONUtils.fromJson(json.toString(), new TypeToken<BaseEntity<List<ServiceDetail>>>() {
                });
                if (ApiUtils.checkData(baseEntity)) {
                    listener.onSuccess(baseEntity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }

            }

            @Override
            public void onFailure(String message, Throwable e) {
                listener.onFailure(message);
            }
        }, objj);
    }

    @Override
    public void getServiceApptList(int uid, int sort_type, String keywordes, int pageNo, int pagesizi, final OnLoadListener<List<ServieceAppList>> listener, Object objj) {

        String url = ApiConstant.GETSERVICEAPPLIST;
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid+"");
        params.put("pageSize", pagesizi+"");
        params.put("pageNo", pageNo+"");
        params.put("sort_type", sort_type+"");
        // Unlike the int parameters, keywordes is put in unconverted, so a null keyword reaches
        // OkhttpNetUtil.post as a null map value.
        params.put("keywords", keywordes);
        params.put("tokenkey", ApiConstant.tokenkey+"");
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject json) {

                BaseEntity<List<ServieceAppList>> baseEntity = JSONUtils.fromJson(json.toString(), new TypeToken<BaseEntity<List<ServieceAppList>>>() {
                });
                if (ApiUtils.checkData(baseEntity)) {
                    listener.onSuccess(baseEntity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }

            }

            @Override
            public void onFailure(String message, Throwable e) {
                listener.onFailure(message);
            }
        }, objj);

    }

    @Override
    public void getServiceApptDetail(int id, int uid, final OnLoadListener<ServiceAppDetail> listener, Object objj) {

        String url = ApiConstant.GETSERVICEAPPDETAIL;
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid+"");
        params.put("id", id+"");
        params.put("tokenkey", ApiConstant.tokenkey+"");
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject json) {

                BaseEntity<ServiceAppDetail> baseEntity = JSONUtils.fromJson(json.toString(), new TypeToken<BaseEntity<ServiceAppDetail>>() {
                });
                if (ApiUtils.checkData(baseEntity)) {
                    listener.onSuccess(baseEntity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }

            }

            @Override
            public void onFailure(String message, Throwable e) {
                listener.onFailure(message);
            }
        }, objj);

    }

    @Override
    public void deleteClinic(int uid, int clinic_id, final OnLoadListener listener, Object objj) {

        String url = ApiConstant.DELETECLINIC3;
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid+"");
        params.put("clinic_id", clinic_id+"");
        params.put("tokenkey", ApiConstant.tokenkey+"");
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject json) {

                BaseEntity baseEntity = JSONUtils.fromJson(json.toString(), new TypeToken<BaseEntity>() {
                });
                if (ApiUtils.checkData(baseEntity)) {
                    listener.onSuccess(baseEntity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }

            }

            @Override
            public void onFailure(String message, Throwable e) {
                listener.onFailure(message);
            }
        }, objj);

    }

    @Override
    public void addServiceDetails(int id, int uid, String date, int clinic_id, String time, String fee, int count, int isCoph, int is_appt, int interval, int type, final OnLoadListener listener, Object objj) {
        String url = ApiConstant.ADDSERVICEDETAILS;
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid+"");
        params.put("id", id+"");
        // date, time and fee are strings passed through unchanged, so their format is left
        // entirely to the caller; this method does no checking.
        params.put("date", date);
        params.put("clinic_id", clinic_id+"");
        params.put("time", time);
        params.put("fee", fee);
        params.put("count", count+"");
        params.put("is_remember", isCoph+"");
        params.put("is_appt_avl", is_appt+"");
        params.put("interval", interval+"");
        params.put("type", type+"");
        params.put("tokenkey", ApiConstant.tokenkey+"");
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject json) {

                BaseEntity baseEntity = JSONUtils.fromJson(json.toString(), new TypeToken<BaseEntity>() {
                });
                if (ApiUtils.checkData(baseEntity)) {
                    listener.onSuccess(baseEntity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }

            }

            @Override
            public void onFailure(String message, Throwable e) {
                // As in every method here, a transport failure gives the listener only the message
                // string.
                listener.onFailure(message);
            }
        }, objj);
    }
}
