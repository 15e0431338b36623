/*
 * Makes three separate calls: a page of past suggestions for a user, the customer phone lookup,
 * and logout. Each posts a form map carrying ApiConstant.tokenkey through OkhttpNetUtil.post. The
 * reply is parsed into a BaseEntity and checked with ApiUtils.checkData, and only the data part
 * reaches the listener on success. The class keeps nothing between calls.
 */
package com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.entity.SuggesHisEntity;
import com.alberio.yaoxia.mvp.doctor_mine.model.ISuggestDetailModel;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.JSONUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class SuggestDetailModel implements ISuggestDetailModel {

    /**
     * Returns one page of SuggesHisEntity items. lastId and pageSize are sent as given, and
     * nothing tracks the position between pages, so the caller must pass the right lastid for each
     * next page.
     */
    @Override
    public void showAllSuggest(int uid, int lastid, int pagesize,final AbsModel.OnLoadListener<List<SuggesHisEntity>> listOnLoadListener, Object tag) {
        String url = ApiConstant.GETOPINIONDETAIL;
        Map<String, String> params = new HashMap<>();
        params.put("uid",uid+"");
        params.put("lastId",lastid+"");
        params.put("pageSize",pagesize+"");
        params.put("tokenkey",ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                BaseEntity<List<SuggesHisEntity>> suggesHisEntityBaseEntity = JSONUtils.fromJson(response.toString(),
                        new TypeToken<BaseEntity<List<SuggesHisEntity>>>() {});
                if (ApiUtils.checkData(suggesHisEntityBaseEntity)){
                    listOnLoadListener.onSuccess(suggesHisEntityBaseEntity.getData());
                }else {
                    listOnLoadListener.onFailure(ApiUtils.getDataErrorInfo(suggesHisEntityBaseEntity));
                }
            }

            @Override
            public void onFailure(String errorMsg, Throwable throwable) {
                listOnLoadListener.onFailure(errorMsg);

            }
        }, tag);
    }
    /**
     * Sends only the token. The untyped payload from getData is passed to the listener as is.
     */
    @Override
    public void getCustomerPhone(final AbsModel.OnLoadListener listener, Object tag) {
        String url = ApiConstant.GETCUSTOMPHONE;
        Map<String, String> params = new HashMap<>();
        params.put("tokenkey",ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                BaseEntity baseEntity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity>() {});
                if (ApiUtils.checkData(baseEntity)){
                    listener.onSuccess(baseEntity.getData());
                }else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String errorMsg, Throwable throwable) {
                listener.onFailure(errorMsg);
            }
        }, tag);
    }
    /**
     * Sends uid, registerId and edType. A null registerId is placed in the map unchanged, unlike
     * the +"" fields.
     */
    @Override
    public void loginout(int Uid, String registerId, int edtype, final AbsModel.OnLoadListener listener, Object tag) {
        String url = ApiConstant.LOGINOUT;
        Map<String, String> params = new HashMap<>();
        params.put("uid",Uid+"");
        params.put("registerId",registerId);
        params.put("edType",edtype+"");
        params.put("tokenkey",ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                BaseEntity baseEntity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity>() {});
                if (ApiUtils.checkData(baseEntity)) {
                    listener.onSuccess(baseEntity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String errorMsg, Throwable throwable) {
                listener.onFailure(errorMsg);
            }
        }, tag);
    }
}
