/*
 * Sends three payment-related form posts, each built from a fresh parameter map plus the shared
 * tokenkey and passed with the caller's tag to OkhttpNetUtil. Every success reply is parsed into a
 * BaseEntity and gated by ApiUtils.checkData; when that check fails, the result code picks the
 * outcome. The caller's OnLoadListener gets one callback per reply, either a Chinese status
 * message or, for the order-state query, the raw data object.
 */
package com.alberio.yaoxia.mvp.shop.model;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.JSONUtils;
import com.alberio.yaoxia.utils.Mlog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CommitPayModel implements ICommitPayModel {
    @Override
    public void notifyPayed(int uid, int oid, String transactionId, String timeEnd, String totalFee, final OnLoadListener onLoadListener, Object tag) {
        String url = ApiConstant.Notify;
        //创建传参集合
        Map<String, String> paramsmap = new HashMap<>();
        // Ids are sent as decimal strings, so a uid of 42 becomes "42".
        paramsmap.put("uid", uid + "");
        paramsmap.put("oid", oid + "");
        paramsmap.put("transactionId", transactionId);
        paramsmap.put("timeEnd", timeEnd);
        paramsmap.put("totalFee", totalFee);
        paramsmap.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, paramsmap, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                Mlog.e("==-=notify===", "=======" + result.toString());
                BaseEntity entity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity>() {
                });
                if (ApiUtils.checkData(entity)) {
                    onLoadListener.onSuccess("支付成功！");
                } else {
                    // A result code of "-1" is still reported through onSuccess with an
                    // already-paid message, so a repeated notify for an order settled earlier
                    // reads as success; "-3" reports that the order cannot be paid now, and any
                    // other code a generic payment failure.
                    if (entity.getResult().getResultCode().equals("-1")) {
                        onLoadListener.onSuccess("已支付成功！");
                    } else if (entity.getResult().getResultCode().equals("-3")) {
                        onLoadListener.onFailure("订单当前不能支付");
                    } else {
                        onLoadListener.onFailure("支付失败！");
                    }
                }
            }

            @Override
            public void onFailure(String errorInfo, Throwable exception) {
                // Transport errors pass the network layer's message straight through to the
                // caller.
                onLoadListener.onFailure(errorInfo);
            }
        }, tag);
    }

    @Override
    public void updatePrescriptionTotalById(int pTId, final OnLoadListener onLoadListener, Object tag) {
        String url = ApiConstant.UpdatePrescriptionTotalById;
        //创建传参集合
        Map<String, String> paramsmap = new HashMap<>();
        paramsmap.put("pTId", pTId + "");
        paramsmap.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, paramsmap, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {

                BaseEntity entity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity>() {
                });
                if (ApiUtils.checkData(entity)) {
                    onLoadListener.onSuccess("支付成功！");
                } else {
                    if (entity.getResult().getResultCode().equals("-1")) {
                        onLoadListener.onSuccess("已支付成功！");
                    } else {
                        onLoadListener.onFailure("支付失败！");
                    }
                }
            }

            @Override
            public void onFailure(String errorInfo, Throwable exception) {
                // Unlike notifyPayed, a network failure here is reported with the fixed
                // payment-failed message and the errorInfo text is dropped.
                onLoadListener.onFailure("支付失败！");
            }
        }, tag);
    }

    @Override
    public void SearchOrderState(int oid, int pay_type, int uid, final OnLoadListener onLoadListener, Object tag) {
        String url = ApiConstant.GETORDERSTATE;
        //创建传参集合
        Map<String, String> paramsmap = new HashMap<>();
        paramsmap.put("uid", uid + "");
        paramsmap.put("oid", oid + "");
        paramsmap.put("pay_type", pay_type + "");
        paramsmap.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, paramsmap, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity entity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity>() {
                });
                if (ApiUtils.checkData(entity)) {
                    // The data is passed on with no cast or typed model, so its shape depends on
                    // how JSONUtils fills the raw BaseEntity.
                    onLoadListener.onSuccess(entity.getData());
                } else {
                    // A rejected reply yields onFailure with an empty message, so callers cannot
                    // tell failure causes apart by text.
                    onLoadListener.onFailure("");
                }
            }

            @Override
            public void onFailure(String errorInfo, Throwable exception) {
                onLoadListener.onFailure(errorInfo);
            }
        }, tag);

    }
}
