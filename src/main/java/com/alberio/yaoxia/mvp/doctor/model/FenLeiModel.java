/*
 * Runs two product queries against the server that send the same form fields (uid, categoryid,
 * key, lastid, ps and tokenkey): one returns SortMedicineEntity rows and the other SearchEntity
 * rows. Each builds a text map, posts it with OkhttpNetUtil.post, and parses the reply with Gson
 * into a BaseEntity. ApiUtils.checkData then chooses between the listener's onSuccess with the
 * list and onFailure with the text from ApiUtils.getDataErrorInfo. Transport failures pass only
 * their message on.
 */
package com.alberio.yaoxia.mvp.doctor.model;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.entity.SearchEntity;
import com.alberio.yaoxia.entity.SortMedicineEntity;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.JSONUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class FenLeiModel implements IFenleiModel {

    @Override
    public void showAllGoodDetail(int uid, int categoryid, String key, int lastid, int ps, final AbsModel.OnLoadListener<List<SortMedicineEntity>> listener, Object tag) {
        String url = ApiConstant.GETGOOSDETAIL;
        Map map = new HashMap();
        map.put("uid", uid+"");
        map.put("categoryid", categoryid+"");
        // key + "" turns a null key into the text "null", so a missing key is sent as that word
        // rather than left out.
        map.put("key", key+"");
        map.put("lastid", lastid+"");
        map.put("ps", ps+"");
        map.put("tokenkey", ApiConstant.tokenkey+"");
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {

            @Override
            public void OnSuccess(JSONObject response) {
                BaseEntity<List<SortMedicineEntity>> baseEntity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity<List<SortMedicineEntity>>>() {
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
    public void finndGoodList(int uid, int categoryidint, String content, int lastid, int ps, final AbsModel.OnLoadListener<List<SearchEntity>> listener, Object tag) {
        String url = ApiConstant.FINDGOOD;
        Map map = new HashMap();
        map.put("uid", uid+"");
        map.put("lastid", lastid+"");
        // categoryidint goes under categoryid and content goes under key; these are the same keys
        // showAllGoodDetail uses, so the two methods differ only in endpoint and reply type.
        map.put("categoryid", categoryidint+"");
        map.put("key", content+"");
        map.put("ps", ps+"");
        map.put("tokenkey", ApiConstant.tokenkey+"");
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {

            @Override
            public void OnSuccess(JSONObject response) {
                // The reply rows are parsed as SearchEntity, not SortMedicineEntity, even though
                // the request fields match those of showAllGoodDetail.
                BaseEntity<List<SearchEntity>> baseEntity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity<List<SearchEntity>>>() {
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
