/*
 * Loads a user's saved prescriptions and the list and details of famous prescriptions, and submits
 * a patient review. Each is one OkhttpNetUtil form post that carries ApiConstant.tokenkey. Replies
 * are parsed with Gson TypeTokens into BaseEntity wrappers. When ApiUtils.checkData accepts the
 * wrapper, lis receives its data; otherwise it gets the text from ApiUtils.getDataErrorInfo.
 * Transport errors are forwarded unchanged. The class keeps no fields, so the calls are
 * independent.
 */
package com.alberio.yaoxia.mvp.doctor.model;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.entity.Collection;
import com.alberio.yaoxia.entity.FramousPre;
import com.alberio.yaoxia.entity.FramousPreDetail;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.JSONUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 收藏方剂的model层
 */
public class CollectionImpl implements ColletModel {

    /**
     * Paging is by lastid plus pagesize, not a page number; lastid 0 and pagesize 10 go out as "0"
     * and "10". key is appended to "", so a null key is sent as the text "null".
     */
    @Override
    public void getCollectionPreList(final int uid, final int lastid, final int pagesize, final String key,
                                     final AbsModel.OnLoadListener<List<Collection>> lis, Object obj) {
        String url = ApiConstant.GETCOLLECTIONLIST;
        Map<String, String> param = new HashMap<>();
        param.put("uid", uid + "");
        param.put("lastid", lastid + "");
        param.put("pagesize", pagesize + "");
        param.put("key", key + "");
        param.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, param, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject t) {
                BaseEntity<List<Collection>> result = JSONUtils.fromJson(t.toString(), new TypeToken<BaseEntity<List<Collection>>>() {
                });
                if (ApiUtils.checkData(result)) {
                    lis.onSuccess(result.getData());
                } else {
                    lis.onFailure(ApiUtils.getDataErrorInfo(result));
                }
            }

            @Override
            public void onFailure(String errorInfo, Throwable t) {
                lis.onFailure(errorInfo);
            }
        }, obj);
    }

    /**
     * The parameters run lastId, type, key, pagesize, so key comes before pagesize here, while
     * getCollectionPreList takes pagesize before key; callers must follow each signature as
     * written.
     */
    @Override
    public void getFamousPreList(final int lastId, final int type, final String key, final int pagesize
            , final AbsModel.OnLoadListener<List<FramousPre>> lis, Object obj) {
        String url = ApiConstant.GETFAMOUSPRE;
        Map<String, String> param = new HashMap<>();
        param.put("lastid", lastId + "");
        param.put("type", type + "");
        param.put("key", key + "");
        param.put("pagesize", pagesize + "");
        param.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, param, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject t) {
                BaseEntity<List<FramousPre>> result = JSONUtils.fromJson(t.toString(), new TypeToken<BaseEntity<List<FramousPre>>>() {
                });
                if (ApiUtils.checkData(result)) {
                    lis.onSuccess(result.getData());
                } else {
                    lis.onFailure(ApiUtils.getDataErrorInfo(result));
                }
            }

            @Override
            public void onFailure(String errorInfo, Throwable t) {
                lis.onFailure(errorInfo);
            }
        }, obj);
    }

    /**
     * Only the prescription id, under the key id, and the token are sent; the result is a single
     * FramousPreDetail.
     */
    @Override
    public void getFamousPreDetail(final int preid, final AbsModel.OnLoadListener<FramousPreDetail> lis, Object obj) {
        String url = ApiConstant.GETFAMOUSPREDETAIL;
        Map<String, String> param = new HashMap<>();
        param.put("id", preid + "");
        param.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, param, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject t) {
                BaseEntity<FramousPreDetail> result = JSONUtils
                        .fromJson(t.toString(), new TypeToken<BaseEntity<FramousPreDetail>>() {
                        });
                if (ApiUtils.checkData(result)) {
                    lis.onSuccess(result.getData());
                } else {
                    lis.onFailure(ApiUtils.getDataErrorInfo(result));
                }
            }

            @Override
            public void onFailure(String errorInfo, Throwable t) {
                lis.onFailure(errorInfo);
            }
        }, obj);
    }

    /**
     * docid is sent as doctorUid and inquryle as crid.
     */
    @Override
    public void addPatientReview(final int uid, final int docid, final int star, final String tags, final String content,
                                 final int inquryle, final AbsModel.OnLoadListener lis, Object obj) {
        String url = ApiConstant.ADDPATIENREIEW;
        Map<String, String> param = new HashMap<>();
        param.put("uid", uid + "");
        param.put("doctorUid", docid + "");
        param.put("star", star + "");
        // tags and content go into the map as given, without the "" conversion used for the other
        // fields, so a null stays null in the map and OkhttpNetUtil.post decides what happens to
        // it.
        param.put("tags", tags);
        param.put("content", content);
        param.put("crid", inquryle + "");
        param.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, param, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject t) {
                BaseEntity<FramousPreDetail> result = JSONUtils.fromJson(t.toString(),
                        new TypeToken<BaseEntity<FramousPreDetail>>() {
                        });
                if (ApiUtils.checkData(result)) {
                    lis.onSuccess(result.getData());
                } else {
                    lis.onFailure(ApiUtils.getDataErrorInfo(result));
                }
            }

            @Override
            public void onFailure(String errorInfo, Throwable t) {
                lis.onFailure(errorInfo);
            }
        }, obj);
    }

}
