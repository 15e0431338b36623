/*
 * Sends a doctor's invoice settings to the UPDATE_INVOICE endpoint as a string map and reports the
 * outcome through an OnLoadListener. The response JSON is parsed into a BaseEntity. The listener
 * then gets the data when ApiUtils.checkData accepts it, or the server's result message when it
 * does not.
 */
package com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.mvp.doctor_mine.model.IAddInvoiceModel;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.JSONUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AddInvoiceModel implements IAddInvoiceModel {

    @Override
    public void UpdateInvoiceInfo(int uid, int ptid, int invoice, String invoiceTitle, String invoiceTaxNumber, final AbsModel.OnLoadListener onLoadListener, Object tag) {

        Map<String, String> map = new HashMap<>();
        String url = ApiConstant.UPDATE_INVOICE;

        // Every value is turned into text by concatenation, so a null title or tax number is sent
        // as the text null.
        map.put("uid", "" + uid);
        map.put("ptid", "" + ptid);
        map.put("invoice", "" + invoice);
        map.put("invoiceTitle", "" + invoiceTitle);
        map.put("invoiceTaxNumber", "" + invoiceTaxNumber);

        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject obj) {
                BaseEntity result = JSONUtils.fromJson(obj.toString(), new TypeToken<BaseEntity>() {
                });
                if (ApiUtils.checkData(result)) {
                    onLoadListener.onSuccess(result.getData());
                } else {
                    // The failure text comes straight from getResult().getResultMsg(), not from
                    // ApiUtils.getDataErrorInfo as in the other models.
                    onLoadListener.onFailure(result.getResult().getResultMsg());
                }

            }

            @Override
            public void onFailure(String back, Throwable e) {
                onLoadListener.onFailure(back);
            }
        }, tag);

    }
}
