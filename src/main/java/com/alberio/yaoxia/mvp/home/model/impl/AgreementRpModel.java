/*
 * Wraps the agreement prescription endpoints behind IAgreementRpModel, so that each call makes one
 * network request and reports the outcome to the caller only through an AbsModel.OnLoadListener.
 * Two request styles sit side by side. Ten methods build a string form map that includes
 * ApiConstant.tokenkey and post it through OkhttpNetUtil, then parse the reply into a BaseEntity
 * envelope and send it to onSuccess or onFailure depending on ApiUtils.checkData. The other five
 * use RxHttp against ApiV2Constant URLs and tie the subscription to a LifecycleOwner through
 * RxLife. The class has no fields, so the calls are independent and may be made in any order.
 */
package com.alberio.yaoxia.mvp.home.model.impl;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.reflect.TypeToken;
import com.rxjava.rxlife.RxLife;
import com.alberio.common.ext.ErrorExtKt;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.entity.RpInfo;
import com.alberio.yaoxia.mvp.home.entity.AgreementRpDetail;
import com.alberio.yaoxia.mvp.home.entity.AgrtRp;
import com.alberio.yaoxia.mvp.home.entity.AgrtRpTemplate;
import com.alberio.yaoxia.mvp.home.entity.BuyLimitOption;
import com.alberio.yaoxia.mvp.home.entity.GoodRp;
import com.alberio.yaoxia.mvp.home.entity.GoodRpClassify;
import com.alberio.yaoxia.mvp.home.model.IAgreementRpModel;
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

/**
 * No state is kept between calls; each request carries its own listener, and for the form-post
 * methods a tag is handed to OkhttpNetUtil along with the callback.
 */
public class AgreementRpModel implements IAgreementRpModel {
    /**
     * Loads the category list with the token as the only input; when ApiUtils.checkData accepts
     * the parsed envelope its data list goes to onSuccess, otherwise the text from
     * ApiUtils.getDataErrorInfo goes to onFailure.
     */
    @Override
    public void getAgreementRpCats(final AbsModel.OnLoadListener<List<GoodRpClassify>> listener, Object tag) {
        String url = ApiConstant.GetAgreemtRpCats;
        Map<String, String> params = new HashMap<>();
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject jsonObject) {
                // The anonymous TypeToken subclass keeps the full generic type
                // BaseEntity<List<GoodRpClassify>> at runtime, which erasure would otherwise lose,
                // so the data can be read as a list of GoodRpClassify.
                BaseEntity<List<GoodRpClassify>> ret = JSONUtils.fromJson(jsonObject.toString(),
                        new TypeToken<BaseEntity<List<GoodRpClassify>>>() {
                        });
                // A reply can arrive as valid JSON and still carry an error; this check separates
                // that case from transport failures, which come through onFailure below instead.
                if (ApiUtils.checkData(ret)) {
                    listener.onSuccess(ret.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(ret));
                }
            }

            // Only the message is forwarded; the Throwable is dropped, so listeners of the
            // form-post methods see text and never the cause.
            @Override
            public void onFailure(String errMsg, Throwable throwable) {
                listener.onFailure(errMsg);
            }
        }, tag);
    }

    /**
     * Pages through the prescriptions of one category. The ints become decimal strings by
     * concatenation, so catId 3, pageNo 1 and pageSize 20 are posted as "3", "1" and "20".
     */
    @Override
    public void getAgreementRps(int catId, int pageNo, int pageSize, final AbsModel.OnLoadListener<List<GoodRp>> listener, Object tag) {
        String url = ApiConstant.GetAgreemtRps;
        Map<String, String> params = new HashMap<>();
        params.put("catId", "" + catId);
        params.put("pageNo", "" + pageNo);
        params.put("pageSize", "" + pageSize);
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject jsonObject) {
                BaseEntity<List<GoodRp>> ret = JSONUtils.fromJson(jsonObject.toString(),
                        new TypeToken<BaseEntity<List<GoodRp>>>() {
                        });
                if (ApiUtils.checkData(ret)) {
                    listener.onSuccess(ret.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(ret));
                }
            }

            @Override
            public void onFailure(String errMsg, Throwable throwable) {
                listener.onFailure(errMsg);
            }
        }, tag);
    }

    /**
     * Fetches the detail of one prescription by id; the envelope check is the same as in the list
     * calls, but the data is a single AgreementRpDetail.
     */
    @Override
    public void getAgreementRp(int id, AbsModel.OnLoadListener<AgreementRpDetail> listener, Object tag) {
        String url = ApiConstant.GetAgreemtRp;
        Map<String, String> params = new HashMap<>();
        params.put("id", "" + id);
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject jsonObject) {
                BaseEntity<AgreementRpDetail> ret = JSONUtils.fromJson(jsonObject.toString(),
                        new TypeToken<BaseEntity<AgreementRpDetail>>() {
                        });
                if (ApiUtils.checkData(ret)) {
                    listener.onSuccess(ret.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(ret));
                }
            }

            @Override
            public void onFailure(String errMsg, Throwable throwable) {
                listener.onFailure(errMsg);
            }
        }, tag);
    }

    /**
     * Sends id as a GET query parameter. Any error, including one raised while parsing, reaches
     * onFailure as the message from ErrorExtKt.getMsg. RxLife.toMain moves delivery to the main
     * thread and disposes the request when the owner's lifecycle ends, so neither callback runs
     * after that point.
     */
    @Override
    public void getAgrtRpTemplates(int id, AbsModel.OnLoadListener<List<AgrtRpTemplate>> listener, Object tag, LifecycleOwner owner) {
        RxHttp.get(ApiV2Constant.AGREEMENT_GET_RPA_TEMPLATE_IMGS)
                .add("id", id)
                .toObservableResponseList(AgrtRpTemplate.class)
                .to(RxLife.toMain(owner))
                .subscribe(list -> listener.onSuccess(list)
                        , e -> listener.onFailure(ErrorExtKt.getMsg(e)));
    }

    /**
     * Reads the buy-limit options stored for user uid, using the same envelope handling as the
     * other form-post calls.
     */
    @Override
    public void getAgreemt2BuyLimits(int uid, AbsModel.OnLoadListener<List<BuyLimitOption>> listener, Object tag) {
        String url = ApiConstant.GET_AGREEMT2_BUY_LIMITS;
        Map<String, String> params = new HashMap<>();
        params.put("uid", "" + uid);
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject jsonObject) {
                BaseEntity<List<BuyLimitOption>> ret = JSONUtils.fromJson(jsonObject.toString(),
                        new TypeToken<BaseEntity<List<BuyLimitOption>>>() {
                        });
                if (ApiUtils.checkData(ret)) {
                    listener.onSuccess(ret.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(ret));
                }
            }

            @Override
            public void onFailure(String errMsg, Throwable throwable) {
                listener.onFailure(errMsg);
            }
        }, tag);
    }

    /**
     * Concatenating option with an empty string turns a null option into the text "null", which is
     * posted instead of the key being left out; the Integer data returned on success is passed
     * through unchanged.
     */
    @Override
    public void addAgreemt2BuyLimit(int uid, String option, AbsModel.OnLoadListener<Integer> listener, Object tag) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", "" + uid);
        params.put("option", "" + option);
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(ApiConstant.ADD_AGREEMT2_BUY_LIMIT, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject jsonObject) {
                BaseEntity<Integer> ret = JSONUtils.fromJson(jsonObject.toString(),
                        new TypeToken<BaseEntity<Integer>>() {
                        });
                if (ApiUtils.checkData(ret)) {
                    listener.onSuccess(ret.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(ret));
                }
            }

            @Override
            public void onFailure(String errMsg, Throwable throwable) {
                listener.onFailure(errMsg);
            }
        }, tag);
    }

    /**
     * addAll copies the fields of the JSON object string json into the JSON body, so the caller
     * must build the complete object; the Integer data in the reply is handed to onSuccess.
     */
    @Override
    public void addAgreemt2(String json, AbsModel.OnLoadListener<Integer> listener, Object tag, LifecycleOwner owner) {
        RxHttp.postJson(ApiV2Constant.ADD_AGREEMT2)
                .addAll(json)
                .toObservableResponse(Integer.class)
                .to(RxLife.toMain(owner))
                .subscribe(integer -> listener.onSuccess(integer)
                        , e -> listener.onFailure(ErrorExtKt.getMsg(e)));
    }

    /**
     * Both the listener and the response class are untyped here, so whatever data the reply holds
     * reaches onSuccess as an Object and callers must not expect a particular type.
     */
    @Override
    public void updAgreemt2s(String json, AbsModel.OnLoadListener listener, Object tag, LifecycleOwner owner) {
        RxHttp.postJson(ApiV2Constant.UPD_AGREEMT2S)
                .addAll(json)
                .toObservableResponse(Object.class)
                .to(RxLife.toMain(owner))
                .subscribe(o -> listener.onSuccess(o)
                        , e -> listener.onFailure(ErrorExtKt.getMsg(e)));
    }

    /**
     * Searches the user's prescriptions page by page; as with the other params, a null keywords is
     * posted as the text "null", not as an empty search.
     */
    @Override
    public void getAgreemt2s(int uid, int pageNo, int pageSize, String keywords, AbsModel.OnLoadListener<List<AgrtRp>> listener, Object tag) {
        String url = ApiConstant.GET_AGREEMT2S;
        Map<String, String> params = new HashMap<>();
        params.put("uid", "" + uid);
        params.put("pageNo", "" + pageNo);
        params.put("pageSize", "" + pageSize);
        params.put("keywords", "" + keywords);
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject jsonObject) {
                BaseEntity<List<AgrtRp>> ret = JSONUtils.fromJson(jsonObject.toString(),
                        new TypeToken<BaseEntity<List<AgrtRp>>>() {
                        });
                if (ApiUtils.checkData(ret)) {
                    listener.onSuccess(ret.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(ret));
                }
            }

            @Override
            public void onFailure(String errMsg, Throwable throwable) {
                listener.onFailure(errMsg);
            }
        }, tag);
    }

    /**
     * The TypeToken uses the raw BaseEntity, so the data carries no declared type and the listener
     * gets whatever generic object the parse yields.
     */
    @Override
    public void updAgreemt2MainpageShow(int uid, int id, AbsModel.OnLoadListener listener, Object tag) {
        String url = ApiConstant.UPD_AGREEMT2_MAINPAGE_SHOW;
        Map<String, String> params = new HashMap<>();
        params.put("uid", "" + uid);
        params.put("id", "" + id);
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject jsonObject) {
                // Raw envelope type: only the success check matters to callers of this toggle, and
                // the data passed on is untyped.
                BaseEntity ret = JSONUtils.fromJson(jsonObject.toString(),
                        new TypeToken<BaseEntity>() {
                        });
                if (ApiUtils.checkData(ret)) {
                    listener.onSuccess(ret.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(ret));
                }
            }

            @Override
            public void onFailure(String errMsg, Throwable throwable) {
                listener.onFailure(errMsg);
            }
        }, tag);
    }

    /**
     * Deletes prescription id for user uid; the shape and the untyped data match the main-page
     * toggle above.
     */
    @Override
    public void delAgreemt2(int uid, int id, AbsModel.OnLoadListener listener, Object tag) {
        String url = ApiConstant.DEL_AGREEMT2;
        Map<String, String> params = new HashMap<>();
        params.put("uid", "" + uid);
        params.put("id", "" + id);
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject jsonObject) {
                // As in the toggle, the raw BaseEntity leaves data untyped; callers usually only
                // need to know that onSuccess was reached.
                BaseEntity ret = JSONUtils.fromJson(jsonObject.toString(),
                        new TypeToken<BaseEntity>() {
                        });
                if (ApiUtils.checkData(ret)) {
                    listener.onSuccess(ret.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(ret));
                }
            }

            @Override
            public void onFailure(String errMsg, Throwable throwable) {
                listener.onFailure(errMsg);
            }
        }, tag);
    }

    /**
     * Sends the share as a GET with id, patientids, isbatch, textMsg and is_Send as query
     * parameters; patientids is passed through as one string, so any list format is up to the
     * caller.
     */
    @Override
    public void shareAgreemt2(int id, int doctorId, String patientids, int isbatch, String textMsg, int is_Send
            , AbsModel.OnLoadListener listener, Object tag, LifecycleOwner owner) {
        RxHttp.get(ApiV2Constant.SHARE_AGREEMT2)
                .add("id", id)
                .add("patientids", patientids)
                .add("isbatch", isbatch)
                .add("textMsg", textMsg)
                .add("is_Send", is_Send)
                .toObservableResponse(Object.class)
                .to(RxLife.toMain(owner))
                .subscribe(o -> listener.onSuccess(o)
                        , e -> listener.onFailure(ErrorExtKt.getMsg(e)));
    }

    /**
     * Loads a single prescription as RpInfo through the form-post path; unlike the Rx methods, no
     * LifecycleOwner is involved, so the listener is not tied to a lifecycle by this code.
     */
    @Override
    public void getAgreemt2ById(int id, final AbsModel.OnLoadListener<RpInfo> listener, Object tag) {
        String url = ApiConstant.GET_AGREEMT2_BY_ID;
        Map<String, String> params = new HashMap<>();
        params.put("id", "" + id);
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject jsonObject) {
                // The TypeToken gives the RpInfo data type at runtime, the same technique the
                // other form-post methods use for their result types.
                BaseEntity<RpInfo> ret = JSONUtils.fromJson(jsonObject.toString(),
                        new TypeToken<BaseEntity<RpInfo>>() {});
                if (ApiUtils.checkData(ret)) {
                    listener.onSuccess(ret.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(ret));
                }
            }

            @Override
            public void onFailure(String errMsg, Throwable throwable) {
                listener.onFailure(errMsg);
            }
        }, tag);
    }

    /**
     * Returns the same RpInfo type as getAgreemt2ById, but the key is posted as apid and the
     * request goes to GET_SYSTEM_AGREEMENT_INFO.
     */
    @Override
    public void getSystemAgreedRpInfo(int apid, final AbsModel.OnLoadListener<RpInfo> listener, Object tag) {
        String url = ApiConstant.GET_SYSTEM_AGREEMENT_INFO;
        Map<String, String> params = new HashMap<>();
        params.put("apid", "" + apid);
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject jsonObject) {
                BaseEntity<RpInfo> ret = JSONUtils.fromJson(jsonObject.toString(),
                        new TypeToken<BaseEntity<RpInfo>>() {});
                if (ApiUtils.checkData(ret)) {
                    listener.onSuccess(ret.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(ret));
                }
            }

            @Override
            public void onFailure(String errMsg, Throwable throwable) {
                listener.onFailure(errMsg);
            }
        }, tag);
    }

    /**
     * Extends the share call with shareImgSmall and shareImg as two extra query parameters, sent
     * to SHARE_SYSTEM_AGREED_RP_TO_PATIENT; error handling and lifecycle binding match the other
     * Rx methods.
     */
    @Override
    public void shareSystemAgreedRp(int id, int doctorId, String patientids, int isbatch, String textMsg, int is_Send, String shareImgSmall, String shareImg, AbsModel.OnLoadListener listener, Object tag, LifecycleOwner owner) {
        RxHttp.get(ApiV2Constant.SHARE_SYSTEM_AGREED_RP_TO_PATIENT)
                .add("id", id)
                .add("patientids", patientids)
                .add("isbatch", isbatch)
                .add("textMsg", textMsg)
                .add("is_Send", is_Send)
                .add("shareImgSmall", shareImgSmall)
                .add("shareImg", shareImg)
                .toObservableResponse(Object.class)
                .to(RxLife.toMain(owner))
                .subscribe(o -> listener.onSuccess(o)
                        , e -> listener.onFailure(ErrorExtKt.getMsg(e)));
    }
}
