/*
 * Submits a set of order ids to the SUBMITAMOUTORDER endpoint and reports the result through an
 * OnLoadListener. Besides the normal success and failure paths, it maps one particular result code
 * to success.
 */
package com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.mvp.doctor_mine.model.IAmountModel;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.JSONUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AmountModel implements IAmountModel {

    @Override
    public void submitOrder(String orderIds, final AbsModel.OnLoadListener onLoadListener, Object tag) {

        String url = ApiConstant.SUBMITAMOUTORDER;

        Map<String, String> map = new HashMap<>();

        // orderIds goes out unchanged as a single string value under pTIds.
        map.put("pTIds", orderIds);
        map.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject obj) {
                BaseEntity result = JSONUtils.fromJson(obj.toString(), new TypeToken<BaseEntity>() {
                });
                if (ApiUtils.checkData(result)) {
                    // On success the listener receives the server's result message, not the data
                    // field.
                    onLoadListener.onSuccess(result.getResult().getResultMsg());
                } else if (result.getResult().getResultCode().equals("-1")) {

                    onLoadListener.onSuccess("已支付成功");

                } else {
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(result));
                }
            }

            @Override
            public void onFailure(String back, Throwable e) {
                onLoadListener.onFailure(back);
            }
        }, tag);
    }
}
