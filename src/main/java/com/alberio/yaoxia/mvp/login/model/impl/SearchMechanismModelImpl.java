/*
 * Fetches the hospital list for the caller's search criteria. dataMap is posted unchanged to
 * GetHospitals, and the reply is parsed into BaseEntity<List<HospitalEntity>>. Its list goes to
 * onSuccess when ApiUtils.checkData accepts it; otherwise its error text goes to onFailure.
 */
package com.alberio.yaoxia.mvp.login.model.impl;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.entity.HospitalEntity;
import com.alberio.yaoxia.mvp.login.model.ISearchMechanismModel;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.JSONUtils;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class SearchMechanismModelImpl implements ISearchMechanismModel {
    @Override
    public void getHospitals(Map<String, String> dataMap, final AbsModel.OnLoadListener<List<HospitalEntity>> listener, Object tag) {
        // No tokenkey or other field is added here, so the caller's map must hold everything the
        // endpoint reads.
        OkhttpNetUtil.post(ApiConstant.GetHospitals, dataMap, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject jsonObject) {
                BaseEntity<List<HospitalEntity>> entity = JSONUtils.fromJson(jsonObject.toString(),
                        new TypeToken<BaseEntity<List<HospitalEntity>>>() {
                        });
                if (ApiUtils.checkData(entity)) {
                    List<HospitalEntity> hospitals = entity.getData();
                    listener.onSuccess(hospitals);
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String errMsg, Throwable e) {
                // Network failures pass only the message on; the Throwable is dropped.
                listener.onFailure(errMsg);
            }
        }, tag);
    }
}
