/*
 * Loads three things from the server: a list of ZhongyaoEntiy items, one page of ProductEntity
 * rows for a CateId, and the AdvertsEntity entries for a position string. Each method posts a form
 * map containing ApiConstant.tokenkey with OkhttpNetUtil.post, logs the raw reply with Mlog.e, and
 * parses it with Gson into a BaseEntity typed as an ArrayList. ApiUtils.checkData then decides
 * whether the listener's onSuccess receives the data or onFailure receives the text from
 * ApiUtils.getDataErrorInfo. The class has no fields, so the three calls do not depend on one
 * another.
 */
package com.alberio.yaoxia.mvp.doctor.model;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.AdvertsEntity;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.entity.ProductEntity;
import com.alberio.yaoxia.entity.ZhongyaoEntiy;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.JSONUtils;
import com.alberio.yaoxia.utils.Mlog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class DoctorZhongyaoModel implements IDoctorZhongyaoModel {

    @Override
    public void getZhongyaoData(final AbsModel.OnLoadListener<ArrayList<ZhongyaoEntiy>> onLoadListener, Object tag) {

        // Only tokenkey is sent; this request has no paging or filter fields.
        String url = ApiConstant.GetCategoryList;
        Map map = new HashMap();
        map.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                // The raw reply is logged in full before parsing, so its text is recorded even
                // when the parse or checkData fails.
                Mlog.e("==医生中药参数=====", "=====" + response.toString());
                BaseEntity<ArrayList<ZhongyaoEntiy>> baseEntity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity<ArrayList<ZhongyaoEntiy>>>() {
                });
                boolean hasData = ApiUtils.checkData(baseEntity);
                if (hasData) {
                    onLoadListener.onSuccess(baseEntity.getData());
                } else {
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String str, Throwable e) {
                onLoadListener.onFailure(str);
            }
        }, tag);
    }

    @Override
    public void getZhongyao_xiangqingData(int pageindex, int pagesize, int CateId,int doctor, final AbsModel.OnLoadListener<ArrayList<ProductEntity>> onLoadListener, Object tag) {
        String url = ApiConstant.GetCategoryProductList;
        Map map = new HashMap();
        map.put("tokenkey", ApiConstant.tokenkey);
        // Paging uses pageindex and pagesize, and CateId keeps its capital letters as the map key;
        // ints go out as text, so a doctor of 1 becomes "1".
        map.put("pageindex", pageindex + "");
        map.put("pagesize", pagesize + "");
        map.put("doctor", doctor + "");
        map.put("CateId", CateId + "");
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                Mlog.e("==中药分组参数=====", "=====" + response.toString());
                BaseEntity<ArrayList<ProductEntity>> baseEntity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity<ArrayList<ProductEntity>>>() {
                });
                boolean hasData = ApiUtils.checkData(baseEntity);
                if (hasData) {
                    onLoadListener.onSuccess(baseEntity.getData());
                } else {
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String str, Throwable e) {
                onLoadListener.onFailure(str);
            }
        }, tag);
    }

    @Override
    public void getZhongyaoAdverts(String position, final AbsModel.OnLoadListener<ArrayList<AdvertsEntity>> onLoadListener, Object tag) {
        String url = ApiConstant.GetAdvert;
        Map map = new HashMap();
        // position goes into the map as given, without the + "" conversion the int fields get, so
        // a null position stays null in the map.
        map.put("position", position);
        map.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                Mlog.e("==中药轮播图=====", "=====" + response.toString());
                // The reply is parsed into an ArrayList rather than a List to match the listener's
                // declared type.
                BaseEntity<ArrayList<AdvertsEntity>> baseEntity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity<ArrayList<AdvertsEntity>>>() {
                });
                boolean hasData = ApiUtils.checkData(baseEntity);
                if (hasData) {
                    onLoadListener.onSuccess(baseEntity.getData());
                } else {
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String str, Throwable e) {

            }
        }, tag);
    }
}
