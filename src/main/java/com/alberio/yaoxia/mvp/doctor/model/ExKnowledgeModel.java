/*
 * Fetches banner adverts for a user and pages of SalonEntity items. Each call sends a form map
 * that includes ApiConstant.tokenkey through OkhttpNetUtil.post. Replies are parsed by Gson into
 * BaseEntity wrappers, and ApiUtils.checkData decides between passing the data to the listener and
 * reporting the text from ApiUtils.getDataErrorInfo. Transport failures pass only their message
 * string on. The two calls share no state.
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

public class ExKnowledgeModel implements IExKonwledgeModel {

    @Override
    public void getBanner(int uid, final AbsModel.OnLoadListener<List<AdvertsEntity>> listener, Object tag) {
        String url = ApiConstant.GETEXTRABANNER;
        Map map = new HashMap();
        // uid is sent without any range check, so 0 or a negative value goes out as "0" or "-1".
        map.put("uid", uid+"");
        map.put("tokenkey", ApiConstant.tokenkey+"");
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                BaseEntity<List<AdvertsEntity>> baseEntity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity<List<AdvertsEntity>>>() {
                });
                boolean hasData = ApiUtils.checkData(baseEntity);
                if (hasData) {
                    listener.onSuccess(baseEntity.getData());
                } else {
                    listener.onFailure( ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String str, Throwable e) {
                listener.onFailure( str);
            }
        },tag);
    }

    @Override
    public void getExList(int ps, int lastid, final AbsModel.OnLoadListener<List<SalonEntity>> listener, Object tag) {
        String url = ApiConstant.GETEXKNOWLEDGE;
        Map map = new HashMap();
        // The parameters are renamed in the request: ps 20 and lastid 0 are sent as pageSize=20
        // and lastId=0.
        map.put("lastId", lastid+"");
        map.put("pageSize", ps+"");
        map.put("tokenkey", ApiConstant.tokenkey+"");
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                // The anonymous TypeToken keeps the List<SalonEntity> element type at runtime so
                // that Gson builds SalonEntity objects.
                BaseEntity<List<SalonEntity>> baseEntity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity<List<SalonEntity>>>() {
                });
                boolean hasData = ApiUtils.checkData(baseEntity);
                if (hasData) {
                    listener.onSuccess(baseEntity.getData());
                } else {
                    listener.onFailure( ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String str, Throwable e) {
                listener.onFailure( str);
            }
        },tag);


    }
}
