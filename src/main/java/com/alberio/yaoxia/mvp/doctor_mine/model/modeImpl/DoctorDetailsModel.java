/*
 * Loads two lists for one user id over HTTP POST: ShouYiEntity records and TixianEntity records.
 * Both methods send uid and ApiConstant.tokenkey through OkhttpNetUtil with the caller's tag. Each
 * parses the reply with Gson, via a TypeToken, into a BaseEntity holding a list. That list goes to
 * onSuccess when ApiUtils.checkData accepts the entity; otherwise an error string goes to
 * onFailure. No paging fields are sent, so each call gets whatever the endpoint returns in a
 * single response.
 */
package com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.entity.ShouYiEntity;
import com.alberio.yaoxia.entity.TixianEntity;
import com.alberio.yaoxia.mvp.doctor_mine.model.IDoctorDetailsModel;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.JSONUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class DoctorDetailsModel implements IDoctorDetailsModel {
    /**
     * The list is parsed as ShouYiEntity, the same type GainModel reads from a different, paged
     * endpoint.
     */
    @Override
    public void getGainList(int uid, final AbsModel.OnLoadListener<List<ShouYiEntity>> listener, Object tag) {
        String url = ApiConstant.GetDoctorGainList;
        Map<String, String> map = new HashMap<>();
        map.put("uid", "" + uid);
        map.put("tokenkey",ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity<List<ShouYiEntity>> entity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity<List<ShouYiEntity>>>() {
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
     * The data field is parsed as a list of TixianEntity.
     */
    @Override
    public void getReceiptList(int uid, final AbsModel.OnLoadListener<List<TixianEntity>> listener, Object tag) {
        String url = ApiConstant.GetReceiptList;
        Map<String, String> map = new HashMap<>();
        map.put("uid", "" + uid);
        map.put("tokenkey",ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity<List<TixianEntity>> entity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity<List<TixianEntity>>>() {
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
}
