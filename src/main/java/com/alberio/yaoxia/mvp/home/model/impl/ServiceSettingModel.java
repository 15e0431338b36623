/*
 * Sends a doctor's service settings and preference edits to the server and reads some of them
 * back. Each method turns its arguments into a string form map, adds the shared
 * ApiConstant.tokenkey, and posts the map to one ApiConstant endpoint through OkhttpNetUtil,
 * passing the caller's tag along unchanged. In the callback the JSON reply is parsed with a Gson
 * TypeToken into BaseEntity. A reply that ApiUtils.checkData accepts goes to the listener's
 * onSuccess with its data; a rejected reply goes to onFailure with ApiUtils.getDataErrorInfo. A
 * transport failure goes to onFailure with the network message. No fields are held, so calls share
 * only the static token and need no set order among themselves.
 */
package com.alberio.yaoxia.mvp.home.model.impl;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.mvp.home.entity.DefaultProvider;
import com.alberio.yaoxia.mvp.home.entity.MyOftenDose;
import com.alberio.yaoxia.mvp.home.entity.MyOftenDrug;
import com.alberio.yaoxia.mvp.home.entity.ReceptionTime;
import com.alberio.yaoxia.mvp.home.entity.SProvider;
import com.alberio.yaoxia.mvp.home.entity.VideoReception;
import com.alberio.yaoxia.mvp.home.entity.VideoScheduling;
import com.alberio.yaoxia.mvp.home.model.IServiceSettingModel;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.JSONUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Holds no instance fields. Each request keeps its state in its own parameter map and anonymous
 * callback, so calls made through one instance do not see each other's data.
 */
public class ServiceSettingModel implements IServiceSettingModel {

    /**
     * Posts uid and the active flag to UpdDoctorSettingWelcomeActive. Both ints become decimal
     * text by concatenation with an empty string, so uid 15 and active 1 are sent as the fields
     * uid=15 and active=1, with tokenkey added.
     */
    @Override
    public void updDoctorSettingWelcomeActive(int uid, int active, AbsModel.OnLoadListener listener, Object tag) {
        // A new map is built on every call, so repeated or overlapping calls never share
        // parameters. HashMap keeps no insertion order, so the order of the puts does not set any
        // field order.
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid + "");
        params.put("active", active + "");
        // ApiConstant.tokenkey is a static field read when this line runs. A token set after the
        // map is built reaches only later calls, not this request.
        params.put("tokenkey", ApiConstant.tokenkey);
        // The listener and tag are captured by the anonymous callback below. The listener
        // parameter must stay effectively final for that capture to compile, so it cannot be
        // reassigned anywhere in this method.
        OkhttpNetUtil.post(ApiConstant.UpdDoctorSettingWelcomeActive, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                // The empty braces create an anonymous TypeToken subclass, which is how Gson keeps
                // generic type information at runtime. The raw BaseEntity named here carries no
                // payload type, so the data passed on is untyped.
                BaseEntity baseEntity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity>() {
                });
                // Only an entity that ApiUtils.checkData accepts reaches onSuccess; any other goes
                // to onFailure with the text from ApiUtils.getDataErrorInfo. Each reply handled
                // here therefore leads to exactly one listener call.
                if (ApiUtils.checkData(baseEntity)) {
                    listener.onSuccess(baseEntity.getData());
                }else{
                    listener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String error, Throwable e) {
                // A transport-level failure passes on only the message string and drops the
                // Throwable. The listener can tell this path from a server-side rejection only by
                // the text.
                listener.onFailure(error);
            }
        }, tag);
    }

    /**
     * Sends the welcome text as the txt field to UpdDoctorSettingWelcomeTxt. The reply is checked
     * and dispatched the same way as the active-flag update above.
     */
    @Override
    public void updDoctorSettingWelcomeTxt(int uid, String txt, AbsModel.OnLoadListener listener, Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid + "");
        // Concatenating with an empty string turns a null txt into the four-letter text null, and
        // that text is sent as the value. An empty string is sent as an empty field.
        params.put("txt", txt + "");
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(ApiConstant.UpdDoctorSettingWelcomeTxt, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                // The payload is parsed untyped here as well, so whatever data the server echoes
                // back reaches the listener without conversion to a model class.
                BaseEntity baseEntity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity>() {
                });
                if (ApiUtils.checkData(baseEntity)) {
                    listener.onSuccess(baseEntity.getData());
                }else{
                    listener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String error, Throwable e) {
                listener.onFailure(error);
            }
        }, tag);
    }

    /**
     * Posts the value under the key is_out_line, while the method name and endpoint use Hide. The
     * int is sent without a range check, so -1 goes out as -1 just as 0 or 1 would.
     */
    @Override
    public void updDoctorSettingHide(int uid, int is_out_line, AbsModel.OnLoadListener onLoadListener, Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid + "");
        params.put("is_out_line", is_out_line + "");
        params.put("tokenkey", ApiConstant.tokenkey);
        // Only the endpoint constant and the key names set this request apart; the callback body
        // is identical to the other untyped updates.
        OkhttpNetUtil.post(ApiConstant.UpdDoctorSettingHide, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity baseEntity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity>() {
                });
                if (ApiUtils.checkData(baseEntity)) {
                    onLoadListener.onSuccess(baseEntity.getData());
                }else{
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String error, Throwable e) {
                onLoadListener.onFailure(error);
            }
        }, tag);
    }

    /**
     * Sends two price strings and an active flag in one request. For example, uid 7, price 10.00,
     * price2 null and active 1 give uid=7, price=10.00, price2=null (as literal text), active=1,
     * plus tokenkey.
     */
    @Override
    public void updDoctorSettingTxtConsul(int uid, String price, String price2, int active, AbsModel.OnLoadListener onLoadListener, Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid + "");
        // Prices stay strings, so no rounding or formatting happens here. Text such as 9.9 or 9.90
        // is sent exactly as the caller passed it.
        params.put("price", price + "");
        params.put("price2", price2 + "");
        params.put("active", active + "");
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(ApiConstant.UpdDoctorSettingTxtConsul, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity baseEntity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity>() {
                });
                if (ApiUtils.checkData(baseEntity)) {
                    onLoadListener.onSuccess(baseEntity.getData());
                }else{
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String error, Throwable e) {
                onLoadListener.onFailure(error);
            }
        }, tag);
    }

    /**
     * Uses the same field set as updDoctorSettingTxtConsul (uid, price, price2, active) but posts
     * it to UpdDoctorSettingCallConsul. Editing one method's keys or endpoint leaves the other
     * request unchanged.
     */
    @Override
    public void updDoctorSettingCallConsul(int uid, String price, String price2, int active, AbsModel.OnLoadListener onLoadListener, Object tag) {
        Map<String, String> params = new HashMap<>();
        // A null price or price2 is sent as the text null for the same reason as in the
        // text-consultation update.
        params.put("uid", uid + "");
        params.put("price", price + "");
        params.put("price2", price2 + "");
        params.put("active", active + "");
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(ApiConstant.UpdDoctorSettingCallConsul, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity baseEntity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity>() {
                });
                if (ApiUtils.checkData(baseEntity)) {
                    onLoadListener.onSuccess(baseEntity.getData());
                }else{
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String error, Throwable e) {
                onLoadListener.onFailure(error);
            }
        }, tag);
    }

    /**
     * Sends the hide int as given. Nothing here limits it to 0 or 1, so any value the caller
     * computes goes to UpdDoctorSettingRpHideConsulFee.
     */
    @Override
    public void updDoctorSettingRpHideConsulFee(int uid, int hide, AbsModel.OnLoadListener onLoadListener, Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid + "");
        params.put("hide", hide + "");
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(ApiConstant.UpdDoctorSettingRpHideConsulFee, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity baseEntity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity>() {
                });
                if (ApiUtils.checkData(baseEntity)) {
                    onLoadListener.onSuccess(baseEntity.getData());
                }else{
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String error, Throwable e) {
                onLoadListener.onFailure(error);
            }
        }, tag);
    }

    /**
     * Posts freeQaNum as decimal text, for example 3 as 3. Zero and negative counts pass through
     * unchanged, so any range check has to happen before this call or on the server.
     */
    @Override
    public void updDoctorSettingRpConsulQA(int uid, int freeQaNum, AbsModel.OnLoadListener onLoadListener, Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid + "");
        params.put("freeQaNum", freeQaNum + "");
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(ApiConstant.UpdDoctorSettingRpConsulQA, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity baseEntity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity>() {
                });
                if (ApiUtils.checkData(baseEntity)) {
                    onLoadListener.onSuccess(baseEntity.getData());
                }else{
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String error, Throwable e) {
                onLoadListener.onFailure(error);
            }
        }, tag);
    }

    /**
     * Both day counts travel in one request, so they are always sent together. For example,
     * visitDays 7 and followDays 30 go out as visitDays=7 and followDays=30.
     */
    @Override
    public void updDoctorSettingRpVisitRemind(int uid, int visitDays, int followDays, AbsModel.OnLoadListener onLoadListener, Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid + "");
        // Both values are plain ints; swapping the two arguments still compiles and silently
        // exchanges the fields.
        params.put("visitDays", visitDays + "");
        params.put("followDays", followDays + "");
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(ApiConstant.UpdDoctorSettingRpVisitRemind, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity baseEntity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity>() {
                });
                if (ApiUtils.checkData(baseEntity)) {
                    onLoadListener.onSuccess(baseEntity.getData());
                }else{
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String error, Throwable e) {
                onLoadListener.onFailure(error);
            }
        }, tag);
    }

    /**
     * Sends rpDrugHideNum as decimal text under the same key name, with uid and tokenkey. The
     * reply is read untyped.
     */
    @Override
    public void updDoctorSettingRpDrugHideNum(int uid, int rpDrugHideNum, AbsModel.OnLoadListener onLoadListener, Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid + "");
        params.put("rpDrugHideNum", rpDrugHideNum + "");
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(ApiConstant.UpdDoctorSettingRpDrugHideNum, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity baseEntity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity>() {
                });
                if (ApiUtils.checkData(baseEntity)) {
                    onLoadListener.onSuccess(baseEntity.getData());
                }else{
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String error, Throwable e) {
                onLoadListener.onFailure(error);
            }
        }, tag);
    }

    /**
     * Sends rpShippingListHidePrice as decimal text under its own key name. No value is checked
     * here, so the server receives the int as given.
     */
    @Override
    public void updDoctorSettingRpShippingListHidePrice(int uid, int rpShippingListHidePrice, AbsModel.OnLoadListener onLoadListener, Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid + "");
        params.put("rpShippingListHidePrice", rpShippingListHidePrice + "");
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(ApiConstant.UpdDoctorSettingRpShippingListHidePrice, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity baseEntity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity>() {
                });
                if (ApiUtils.checkData(baseEntity)) {
                    onLoadListener.onSuccess(baseEntity.getData());
                }else{
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String error, Throwable e) {
                onLoadListener.onFailure(error);
            }
        }, tag);
    }

    /**
     * Sends only uid and active to UpdDoctorSettingRpConsulQAActive. The count sent by
     * updDoctorSettingRpConsulQA is a separate request, so this body never includes freeQaNum.
     */
    @Override
    public void updDoctorSettingRpConsulQAActive(int uid, int active, AbsModel.OnLoadListener onLoadListener, Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid + "");
        params.put("active", active + "");
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(ApiConstant.UpdDoctorSettingRpConsulQAActive, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity baseEntity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity>() {
                });
                if (ApiUtils.checkData(baseEntity)) {
                    onLoadListener.onSuccess(baseEntity.getData());
                }else{
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String error, Throwable e) {
                onLoadListener.onFailure(error);
            }
        }, tag);
    }

    /**
     * Takes no uid: the body holds only tokenkey and is posted to ApiConstant.AddNoteByPreId. The
     * reply follows the same check-then-dispatch path as the other untyped calls.
     */
    @Override
    public void test(AbsModel.OnLoadListener onLoadListener, Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(ApiConstant.AddNoteByPreId, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity baseEntity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity>() {
                });
                if (ApiUtils.checkData(baseEntity)) {
                    onLoadListener.onSuccess(baseEntity.getData());
                }else{
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String error, Throwable e) {
                onLoadListener.onFailure(error);
            }
        }, tag);
    }

    /**
     * This is a typed read. The token names BaseEntity<List<DefaultProvider>>, so the listener
     * receives a list of DefaultProvider. Whether an empty list counts as success is decided by
     * checkData alone, not here.
     */
    @Override
    public void getDefaultProvider(int uid, AbsModel.OnLoadListener<List<DefaultProvider>> onLoadListener, Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid + "");
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(ApiConstant.GET_DEFAULT_PROVIDER, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                // Because the full generic type is in the token, the parser builds DefaultProvider
                // objects rather than untyped maps. Removing the type arguments would give the
                // listener untyped data, and its List<DefaultProvider> use would then fail when
                // elements are read.
                BaseEntity<List<DefaultProvider>> baseEntity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity<List<DefaultProvider>>>() {
                });
                if (ApiUtils.checkData(baseEntity)) {
                    onLoadListener.onSuccess(baseEntity.getData());
                }else{
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String error, Throwable e) {
                onLoadListener.onFailure(error);
            }
        }, tag);
    }

    /**
     * Sends provider_id and group_id as a pair to ADD_DEFAULT_PROVIDER. For example, 5 and 2
     * become provider_id=5 and group_id=2. The reply is read untyped even though the matching read
     * returns typed DefaultProvider data.
     */
    @Override
    public void upDefaultProvider(int uid, int provider_id, int group_id, AbsModel.OnLoadListener onLoadListener, Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid + "");
        params.put("provider_id", provider_id + "");
        params.put("group_id", group_id + "");
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(ApiConstant.ADD_DEFAULT_PROVIDER, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity baseEntity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity>() {
                });
                if (ApiUtils.checkData(baseEntity)) {
                    onLoadListener.onSuccess(baseEntity.getData());
                }else{
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String error, Throwable e) {
                onLoadListener.onFailure(error);
            }
        }, tag);
    }

    /**
     * Adds proctype_id to the body besides uid and tokenkey, and parses the reply as a list of
     * SProvider.
     */
    @Override
    public void getProviderByProctypeId(int uid, int proctype_id, AbsModel.OnLoadListener<List<SProvider>> onLoadListener, Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid + "");
        params.put("proctype_id", proctype_id + "");
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(ApiConstant.GET_PROVIDER_V609, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                // The SProvider element type in this token must match the listener's declared
                // type, because the token alone decides which class the list elements become.
                BaseEntity<List<SProvider>> baseEntity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity<List<SProvider>>>() {
                });
                if (ApiUtils.checkData(baseEntity)) {
                    onLoadListener.onSuccess(baseEntity.getData());
                }else{
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String error, Throwable e) {
                onLoadListener.onFailure(error);
            }
        }, tag);
    }

    /**
     * Reads the dose list for uid from GET_OFTEN_DRUG_DOSE and parses it as a list of MyOftenDose.
     * The body carries only uid and tokenkey.
     */
    @Override
    public void getMyOftenDrugDoseList(int uid, AbsModel.OnLoadListener<List<MyOftenDose>> onLoadListener, Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid + "");
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(ApiConstant.GET_OFTEN_DRUG_DOSE, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity<List<MyOftenDose>> baseEntity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity<List<MyOftenDose>>>() {
                });
                if (ApiUtils.checkData(baseEntity)) {
                    onLoadListener.onSuccess(baseEntity.getData());
                }else{
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String error, Throwable e) {
                onLoadListener.onFailure(error);
            }
        }, tag);
    }

    /**
     * Sends uid and gram to ADD_OFTEN_DRUG_DOSE. Gram is text, so a value such as 9.5 travels
     * exactly as typed, and null travels as the text null.
     */
    @Override
    public void addOftenDrugDose(int uid, String gram, String unit, AbsModel.OnLoadListener onLoadListener, Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid + "");
        params.put("gram", gram + "");
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(ApiConstant.ADD_OFTEN_DRUG_DOSE, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity baseEntity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity>() {
                });
                if (ApiUtils.checkData(baseEntity)) {
                    onLoadListener.onSuccess(baseEntity.getData());
                }else{
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String error, Throwable e) {
                onLoadListener.onFailure(error);
            }
        }, tag);
    }

    /**
     * Identifies the dose by id and sends the new gram text to UP_OFTEN_DRUG_DOSE. The name
     * differs by one letter from updOftenDrugDose further down, which posts an enable flag to a
     * different endpoint.
     */
    @Override
    public void upOftenDrugDose(int uid, String gram, int id, String unit, AbsModel.OnLoadListener onLoadListener, Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid + "");
        params.put("gram", gram + "");
        // The id is the record key here. For example, 12 goes out as id=12, next to the gram value
        // being written.
        params.put("id", id + "");
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(ApiConstant.UP_OFTEN_DRUG_DOSE, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity baseEntity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity>() {
                });
                if (ApiUtils.checkData(baseEntity)) {
                    onLoadListener.onSuccess(baseEntity.getData());
                }else{
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String error, Throwable e) {
                onLoadListener.onFailure(error);
            }
        }, tag);
    }

    /**
     * Sends only uid and the dose id to DEL_OFTEN_DRUG_DOSE. For example, id 12 becomes id=12. The
     * result data, if any, is passed on untyped.
     */
    @Override
    public void delOftenDrugDose(int uid, int id, AbsModel.OnLoadListener onLoadListener, Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid + "");
        params.put("id", id + "");
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(ApiConstant.DEL_OFTEN_DRUG_DOSE, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity baseEntity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity>() {
                });
                if (ApiUtils.checkData(baseEntity)) {
                    onLoadListener.onSuccess(baseEntity.getData());
                }else{
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String error, Throwable e) {
                onLoadListener.onFailure(error);
            }
        }, tag);
    }


    /**
     * The reply is parsed as a single ReceptionTime object rather than a list. The request body
     * has the same shape as the other reads: uid and tokenkey.
     */
    @Override
    public void getReceptionConsultTime(int uid, AbsModel.OnLoadListener<ReceptionTime> onLoadListener, Object tag) {
        // Holding the endpoint in a local has the same effect as passing the constant directly, as
        // the other methods do.
        String url = ApiConstant.GET_RECEPTION_CONSULT_TIME;
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid + "");
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                // The token names BaseEntity<ReceptionTime>, so getData returns one ReceptionTime.
                // This matches the listener's type parameter.
                BaseEntity<ReceptionTime> baseEntity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity<ReceptionTime>>() {
                });
                if (ApiUtils.checkData(baseEntity)) {
                    onLoadListener.onSuccess(baseEntity.getData());
                }else{
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String error, Throwable e) {
                onLoadListener.onFailure(error);
            }
        }, tag);
    }
    /**
     * Time is sent as one string. Any format the server expects must already be applied by the
     * caller, because nothing here parses or checks it.
     */
    @Override
    public void updReceptionTime(int uid, String time, AbsModel.OnLoadListener onLoadListener, Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid + "");
        params.put("time", time + "");
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(ApiConstant.UPD_RECEPTION_TIME, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity baseEntity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity>() {
                });
                if (ApiUtils.checkData(baseEntity)) {
                    onLoadListener.onSuccess(baseEntity.getData());
                }else{
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String error, Throwable e) {
                onLoadListener.onFailure(error);
            }
        }, tag);
    }

    /**
     * Has the same body as updReceptionTime (uid, time, tokenkey) but is sent to UPD_CONSULT_TIME.
     * The endpoint is the only difference between the two requests.
     */
    @Override
    public void updConsultTime(int uid, String time, AbsModel.OnLoadListener onLoadListener, Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid + "");
        params.put("time", time + "");
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(ApiConstant.UPD_CONSULT_TIME, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity baseEntity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity>() {
                });
                if (ApiUtils.checkData(baseEntity)) {
                    onLoadListener.onSuccess(baseEntity.getData());
                }else{
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String error, Throwable e) {
                onLoadListener.onFailure(error);
            }
        }, tag);
    }

    /**
     * Posts the enable int to UPD_OFTEN_DRUG without checking it, so 0, 1 or any other int is
     * forwarded as decimal text.
     */
    @Override
    public void updOftenDrug(int uid, int enable, AbsModel.OnLoadListener onLoadListener, Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid + "");
        params.put("enable", enable + "");
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(ApiConstant.UPD_OFTEN_DRUG, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity baseEntity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity>() {
                });
                if (ApiUtils.checkData(baseEntity)) {
                    onLoadListener.onSuccess(baseEntity.getData());
                }else{
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String error, Throwable e) {
                onLoadListener.onFailure(error);
            }
        }, tag);
    }

    /**
     * Reads the list for uid from GET_MY_OFTEN_DRUG and parses it as a list of MyOftenDrug through
     * the typed token below.
     */
    @Override
    public void getMyOftenDrug(int uid, AbsModel.OnLoadListener<List<MyOftenDrug>> onLoadListener, Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid + "");
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(ApiConstant.GET_MY_OFTEN_DRUG, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity<List<MyOftenDrug>> baseEntity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity<List<MyOftenDrug>>>() {
                });
                if (ApiUtils.checkData(baseEntity)) {
                    onLoadListener.onSuccess(baseEntity.getData());
                }else{
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String error, Throwable e) {
                onLoadListener.onFailure(error);
            }
        }, tag);
    }

    /**
     * Several ids, if any, travel in the single dic_ids value. A HashMap holds one value per key,
     * so ids cannot be sent as repeated fields; nothing here splits or joins them.
     */
    @Override
    public void addOftenDrug(int uid, String dic_ids, AbsModel.OnLoadListener onLoadListener, Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid + "");
        params.put("dic_ids", dic_ids + "");
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(ApiConstant.ADD_OFTEN_DRUG, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity baseEntity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity>() {
                });
                if (ApiUtils.checkData(baseEntity)) {
                    onLoadListener.onSuccess(baseEntity.getData());
                }else{
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String error, Throwable e) {
                onLoadListener.onFailure(error);
            }
        }, tag);
    }

    /**
     * Sends uid and one record id to DEL_OFTEN_DRUG. The id is not checked here, so zero or a
     * negative id is forwarded as given.
     */
    @Override
    public void delOftenDrug(int uid, int id, AbsModel.OnLoadListener onLoadListener, Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid + "");
        params.put("id", id + "");
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(ApiConstant.DEL_OFTEN_DRUG, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity baseEntity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity>() {
                });
                if (ApiUtils.checkData(baseEntity)) {
                    onLoadListener.onSuccess(baseEntity.getData());
                }else{
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String error, Throwable e) {
                onLoadListener.onFailure(error);
            }
        }, tag);
    }

    /**
     * Sends active together with two fee strings. Both fees are String, so swapping
     * video_consultation_fee_first and video_consultation_fee at a call site compiles without
     * error and exchanges the two values.
     */
    @Override
    public void updDoctorSettingVideoConsul(int uid, int active, String video_consultation_fee_first
            , String video_consultation_fee, AbsModel.OnLoadListener onLoadListener, Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid + "");
        params.put("active", active + "");
        // Each fee is forwarded as text unchanged. A null fee is sent as the literal text null, as
        // with the other string fields.
        params.put("video_consultation_fee_first", video_consultation_fee_first + "");
        params.put("video_consultation_fee", video_consultation_fee + "");
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(ApiConstant.UPD_DOCTOR_SETTING_VIDEO_CONSUL, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity baseEntity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity>() {
                });
                if (ApiUtils.checkData(baseEntity)) {
                    onLoadListener.onSuccess(baseEntity.getData());
                }else{
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String error, Throwable e) {
                onLoadListener.onFailure(error);
            }
        }, tag);
    }

    /**
     * Reads a list parsed as VideoScheduling from GET_DOCTOR_VIDEO_CONSUL_SERVICE. The body holds
     * only uid and tokenkey.
     */
    @Override
    public void getDoctorVideoConsulService(int uid, AbsModel.OnLoadListener<List<VideoScheduling>> onLoadListener, Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid + "");
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(ApiConstant.GET_DOCTOR_VIDEO_CONSUL_SERVICE, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity<List<VideoScheduling>> baseEntity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity<List<VideoScheduling>>>() {
                });
                if (ApiUtils.checkData(baseEntity)) {
                    onLoadListener.onSuccess(baseEntity.getData());
                }else{
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String error, Throwable e) {
                onLoadListener.onFailure(error);
            }
        }, tag);
    }

    /**
     * Sends four ints: uid, id, state and messageType. For example, id 3, state 1 and messageType
     * 2 become id=3, state=1, messageType=2. Because all four are int, misordered arguments
     * compile silently.
     */
    @Override
    public void videoVisitSetting(int uid, int id, int state, int messageType, AbsModel.OnLoadListener onLoadListener, Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid + "");
        params.put("id", id + "");
        params.put("state", state + "");
        params.put("messageType", messageType + "");
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(ApiConstant.VIDEO_VISIT_SETTING, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity baseEntity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity>() {
                });
                if (ApiUtils.checkData(baseEntity)) {
                    onLoadListener.onSuccess(baseEntity.getData());
                }else{
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String error, Throwable e) {
                onLoadListener.onFailure(error);
            }
        }, tag);
    }

    /**
     * Has the same body as getDoctorVideoConsulService but a different endpoint and element type.
     * The listener must expect VideoReception, because the token below fixes that element class.
     */
    @Override
    public void getDoctorVideoConsulServiceObj(int uid, AbsModel.OnLoadListener<List<VideoReception>> onLoadListener, Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid + "");
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(ApiConstant.GET_DOCTOR_VIDEO_CONSUL_SERVICE_OBJ, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                // The VideoReception type argument here is what the parser uses to build each
                // element of the list.
                BaseEntity<List<VideoReception>> baseEntity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity<List<VideoReception>>>() {
                });
                if (ApiUtils.checkData(baseEntity)) {
                    onLoadListener.onSuccess(baseEntity.getData());
                }else{
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String error, Throwable e) {
                onLoadListener.onFailure(error);
            }
        }, tag);
    }

    /**
     * Setting_json is sent as a single form field exactly as given. Nothing here builds, validates
     * or escapes it beyond what the posting code does, and null is sent as the text null.
     */
    @Override
    public void videoSettingScheduling(int uid, String setting_json, AbsModel.OnLoadListener onLoadListener, Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid + "");
        params.put("setting_json", setting_json + "");
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(ApiConstant.VIDEO_SETTING_SCHEDULING, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity baseEntity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity>() {
                });
                if (ApiUtils.checkData(baseEntity)) {
                    onLoadListener.onSuccess(baseEntity.getData());
                }else{
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String error, Throwable e) {
                onLoadListener.onFailure(error);
            }
        }, tag);
    }

    /**
     * Sends the open_close int to SettingAutoSaveDraft under that key. The int is not limited to
     * two values, and the reply is read untyped.
     */
    @Override
    public void settingAutoSaveDraft(int uid, int open_close, AbsModel.OnLoadListener onLoadListener, Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid + "");
        params.put("open_close", open_close + "");
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(ApiConstant.SettingAutoSaveDraft, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity baseEntity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity>() {
                });
                if (ApiUtils.checkData(baseEntity)) {
                    onLoadListener.onSuccess(baseEntity.getData());
                }else{
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String error, Throwable e) {
                onLoadListener.onFailure(error);
            }
        }, tag);
    }

    /**
     * Posts an enable int to UPD_OFTEN_DRUG_DOSE. This is a different endpoint and field set from
     * upOftenDrugDose, which sends gram and id.
     */
    @Override
    public void updOftenDrugDose(int uid, int enable, AbsModel.OnLoadListener onLoadListener, Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid + "");
        // Enable is forwarded as decimal text. For example, 0 becomes enable=0, with no check that
        // the value is 0 or 1.
        params.put("enable", enable + "");
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(ApiConstant.UPD_OFTEN_DRUG_DOSE, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity baseEntity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity>() {
                });
                if (ApiUtils.checkData(baseEntity)) {
                    onLoadListener.onSuccess(baseEntity.getData());
                }else{
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String error, Throwable e) {
                onLoadListener.onFailure(error);
            }
        }, tag);
    }
}
