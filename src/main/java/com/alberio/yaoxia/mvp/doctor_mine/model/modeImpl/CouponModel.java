/*
 * Requests coupon data over HTTP POST: counts, pages of available and expired coupon packs,
 * coupons already sent, and sending a pack to patients. Each method builds a new map of string
 * form fields that always includes ApiConstant.tokenkey, and posts it through OkhttpNetUtil with
 * the caller's tag. The reply is parsed with Gson into a BaseEntity typed by an anonymous
 * TypeToken. The data field goes to onSuccess when ApiUtils.checkData accepts the entity;
 * otherwise an error string from ApiUtils.getDataErrorInfo goes to onFailure. The class holds no
 * fields, so calls share nothing.
 */
package com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.mvp.doctor_mine.entity.GiftCoupon;
import com.alberio.yaoxia.mvp.doctor_mine.model.ICouponModel;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.JSONUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CouponModel implements ICouponModel {
    /**
     * The data field is parsed as a two-level map, from string keys to maps of string keys to
     * Integer counts, and handed over unchanged. Its key names come entirely from the server's
     * JSON.
     */
    @Override
    public void getCouponCount(int uid, final AbsModel.OnLoadListener<Map<String, Map<String, Integer>>> listener, Object tag) {
        String url = ApiConstant.GetCouponCount;
        Map<String, String> map = new HashMap<>();
        map.put("uid", "" + uid);
        map.put("tokenkey",ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity<Map<String, Map<String, Integer>>> entity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity<Map<String, Map<String, Integer>>>>() {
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
     * Paging here is by page number, unlike the cursor paging of the prescription list. pageNo and
     * pageSize are sent as given, so the caller keeps track of which page comes next.
     */
    @Override
    public void getAvlCouponPacks(int uid, int pageNo, int pageSize, final AbsModel.OnLoadListener<List<GiftCoupon>> listener, Object tag) {
        String url = ApiConstant.AvlCouponPacks;
        Map<String, String> map = new HashMap<>();
        map.put("uid", "" + uid);
        map.put("pageNo", "" + pageNo);
        map.put("pageSize", "" + pageSize);
        map.put("tokenkey",ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity<List<GiftCoupon>> entity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity<List<GiftCoupon>>>() {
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
     * Builds the same request as getAvlCouponPacks and parses the reply into the same GiftCoupon
     * list type. Only the endpoint differs.
     */
    @Override
    public void getExpiredCouponPacks(int uid, int pageNo, int pageSize, final AbsModel.OnLoadListener<List<GiftCoupon>> listener, Object tag) {
        String url = ApiConstant.ExpiredCouponPacks;
        Map<String, String> map = new HashMap<>();
        map.put("uid", "" + uid);
        map.put("pageNo", "" + pageNo);
        map.put("pageSize", "" + pageSize);
        map.put("tokenkey",ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity<List<GiftCoupon>> entity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity<List<GiftCoupon>>>() {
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
     * Adds patientUid and pid2 to the uid and paging fields, so the returned page is narrowed by
     * those values on the server.
     */
    @Override
    public void getSentCoupons(int uid, int patientUid, int pid2, int pageNo, int pageSize, final AbsModel.OnLoadListener<List<GiftCoupon>> listener, Object tag) {
        String url = ApiConstant.SentCoupons;
        Map<String, String> map = new HashMap<>();
        map.put("uid", "" + uid);
        map.put("patientUid", "" + patientUid);
        map.put("pid2", "" + pid2);
        map.put("pageNo", "" + pageNo);
        map.put("pageSize", "" + pageSize);
        map.put("tokenkey",ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity<List<GiftCoupon>> entity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity<List<GiftCoupon>>>() {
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
     * patients is sent as one string field, so a list of several patients has to be packed into
     * that single string by the caller.
     */
    @Override
    public void sendCoupon(int uid, int packId, String patients, final AbsModel.OnLoadListener listener, Object tag) {
        String url = ApiConstant.SendCoupon;
        Map<String, String> map = new HashMap<>();
        map.put("uid", "" + uid);
        map.put("packId", "" + packId);
        map.put("patients", "" + patients);
        map.put("tokenkey",ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity entity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity>() {
                });
                if (ApiUtils.checkData(entity)) {
                    // With a raw BaseEntity, getData returns whatever object Gson built from the
                    // JSON, so the listener gets an untyped value.
                    listener.onSuccess(entity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String message, Throwable error) {
                // A transport failure forwards only the message; the Throwable is not passed on.
                listener.onFailure(message);
            }
        }, tag);
    }
}
