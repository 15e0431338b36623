/*
 * Posts a doctor id, a patient-id string, a batch flag and the token to SendPatientGelIm through
 * OkhttpNetUtil. It then reports the checked reply to the given listener.
 */
package com.alberio.yaoxia.mvp.contacts.model.impl;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.mvp.contacts.model.ICreamModel;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.JSONUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CreamModel implements ICreamModel {

    @Override
    public void sendPatientGelIm(final int doctorId, final String patientids, final int isbatch,final AbsModel.OnLoadListener listener, Object tag) {
        String url = ApiConstant.SendPatientGelIm;
        Map<String,String> map = new HashMap<>();
        map.put("doctorId",doctorId+"");
        // patientids + "" turns a null into the text "null". The token below is put as is, so a
        // null token stays null in the map.
        map.put("patientids",patientids+"");
        map.put("isbatch",isbatch+"");
        map.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity baseEntity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity>() {
                });
                if (ApiUtils.checkData(baseEntity)) {
                    // Unlike ConsultationDoctorModelIml, the whole BaseEntity goes to onSuccess
                    // rather than its data, so the listener must unwrap it itself.
                    listener.onSuccess(baseEntity);
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String msg,Throwable e) {
                listener.onFailure(msg);
            }
        }, tag);
    }
}
