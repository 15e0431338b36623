/*
 * Fetches salon listings and the salon banner adverts, each with a single POST through
 * OkhttpNetUtil. Both methods add ApiConstant.tokenkey to a string form body and parse the JSON
 * reply into a BaseEntity holding a typed list. They pass entity.getData() to onSuccess when
 * ApiUtils.checkData accepts it, or the data error text to onFailure. Network failures reach the
 * listener as the message alone.
 */
package com.alberio.yaoxia.mvp.doctor.model;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.AdvertsEntity;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.entity.SalonEntity;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.JSONUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class SalonModel implements ISalonModel {

    @Override
    public void getAllSolon(int lastId, int pagesize, final AbsModel.OnLoadListener<List<SalonEntity>> listOnLoadListener, Object tag) {
        String url = ApiConstant.GETSALONLIST;
        Map<String, String> body = new HashMap();
        body.put("lastId", lastId + "");
        body.put("pageSize", pagesize + "");
        body.put("tokenkey", "" + ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, body, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                final BaseEntity<List<SalonEntity>> entity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity<List<SalonEntity>>>() {
                });
                if (ApiUtils.checkData(entity)) {
                    listOnLoadListener.onSuccess(entity.getData());
                } else {
                    listOnLoadListener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String errorMsg, Throwable e) {
                listOnLoadListener.onFailure(errorMsg);
            }
        }, tag);
    }

    @Override
    public void getBanner(int uid, final AbsModel.OnLoadListener<List<AdvertsEntity>> listOnLoadListener, Object tag) {
        String url = ApiConstant.GETSALONBANNER;
        Map<String, String> body = new HashMap();
        body.put("uid", uid + "");
        body.put("tokenkey", "" + ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, body, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                final BaseEntity<List<AdvertsEntity>> entity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity<List<AdvertsEntity>>>() {
                });
                if (ApiUtils.checkData(entity)) {
                    listOnLoadListener.onSuccess(entity.getData());
                } else {
                    listOnLoadListener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String errorMsg, Throwable e) {
                listOnLoadListener.onFailure(errorMsg);
            }
        }, tag);
    }

}
