/*
 * Fetches a user's past invoice titles by posting uid and the token through OkhttpNetUtil, then
 * parses the reply into a list of InvoiceHistory. A result code of "1" is turned into an empty
 * list before the usual checkData test. For that code the listener therefore sees success with no
 * entries rather than a failure.
 */
package com.alberio.yaoxia.mvp.kaifang.model;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.entity.InvoiceHistory;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.JSONUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Does not implement a model interface and holds no fields.
 */
public class InvoiceModel {
    /**
     * 获取历史发票抬头列表
     *
     * @param uid
     * @param onLoadListener
     * @param obj
     */
    public void getInvoiceTitleList(int uid, final AbsModel.OnLoadListener<List<InvoiceHistory>> onLoadListener, String obj) {
        String url = ApiConstant.GetInvoiceList;
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid + "");
        params.put("tokenkey", ApiConstant.tokenkey);
        // The request tag is typed String here, where the other models take Object.
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                BaseEntity<List<InvoiceHistory>> baseEntity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity<List<InvoiceHistory>>>() {
                });

                // Order matters: if checkData ran first, a "1" reply that it rejects would reach
                // onFailure.
                if ("1".equals(baseEntity.getResult().getResultCode())) {
                    onLoadListener.onSuccess(new ArrayList<>());
                } else if (ApiUtils.checkData(baseEntity)) {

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
}
