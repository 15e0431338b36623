/*
 * Fetches, shares, creates and deletes patient-education articles for a doctor. Almost every
 * method builds a string map that includes ApiConstant.tokenkey, posts it with OkhttpNetUtil.post
 * and parses the JSON reply with a Gson TypeToken matching the expected data type. Depending on
 * ApiUtils.checkData, the listener then gets either entity.getData() or the text from
 * ApiUtils.getDataErrorInfo, and transport failures pass their error text straight through.
 * sendPatientRelationIm instead uses RxHttp and delivers on the main thread, bound to a
 * LifecycleOwner. The class has no fields, so calls do not depend on each other's order.
 */
package com.alberio.yaoxia.mvp.doctor.model;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.reflect.TypeToken;
import com.rxjava.rxlife.RxLife;
import com.alberio.common.ext.ErrorExtKt;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.Article;
import com.alberio.yaoxia.entity.ArticleDetail;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.ApiV2Constant;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.JSONUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class ArticleModel implements IArticleModel {
    /**
     * Paging uses pageNo with pageSize, both sent as decimal text; page 2 of 20 items sends pageNo
     * "2" and pageSize "20".
     */
    @Override
    public void getPatientEduList(final int uid, final int pageNo, final int pagesize, final AbsModel.OnLoadListener<List<Article>> listener, final Object obj) {
        final String url = ApiConstant.GETPATIENTEDULIST;
        Map<String, String> param = new HashMap<>();
        param.put("uid", uid + "");
        param.put("pageNo", pageNo + "");
        param.put("pageSize", pagesize + "");
        param.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, param, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject t) {
                // The anonymous TypeToken subclass keeps the full generic type
                // BaseEntity<List<Article>> at runtime, so Gson builds Article elements rather
                // than plain maps.
                BaseEntity<List<Article>> entity = JSONUtils.fromJson(t.toString(), new TypeToken<BaseEntity<List<Article>>>() {
                });
                if (ApiUtils.checkData(entity)) {
                    listener.onSuccess(entity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String errorInfo, Throwable t) {
                listener.onFailure(errorInfo);
            }
        }, obj);

    }

    /**
     * The article id is sent under the key id, not eduId, and the reply's data is delivered as a
     * single Article.
     */
    @Override
    public void getPatientEduById(final int uid, final int eduId, final AbsModel.OnLoadListener<Article> listener, final Object obj) {
        final String url = ApiConstant.GETPATIENTEDUBYID;
        Map<String, String> param = new HashMap<>();
        param.put("uid", uid + "");
        param.put("id", eduId + "");
        param.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, param, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject t) {
                BaseEntity<Article> entity = JSONUtils.fromJson(t.toString(), new TypeToken<BaseEntity<Article>>() {
                });
                if (ApiUtils.checkData(entity)) {
                    listener.onSuccess(entity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String errorInfo, Throwable t) {
                listener.onFailure(errorInfo);
            }
        }, obj);
    }

    /**
     * The arguments come as eduId then uid, and uid is sent as doctorId; swapping the two ints
     * still compiles but sends the wrong pair. The reply's data is read as a String.
     */
    @Override
    public void sharePatientEdu(final int eduId, final int uid, final int type, final AbsModel.OnLoadListener<String> listener, final Object obj) {
        final String url = ApiConstant.sharePatientEduV601;
        Map<String, String> param = new HashMap<>();
        param.put("id", eduId + "");
        param.put("type", type + "");
        param.put("doctorId", uid + "");
        param.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, param, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject t) {
                BaseEntity<String> entity = JSONUtils.fromJson(t.toString(), new TypeToken<BaseEntity<String>>() {
                });
                if (ApiUtils.checkData(entity)) {
                    listener.onSuccess(entity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String errorInfo, Throwable t) {
                listener.onFailure(errorInfo);
            }
        }, obj);
    }

    /**
     * No user id is sent here. isSortHeat is passed through as text with no checking, and paging
     * uses the key pageIndex rather than the pageNo of getPatientEduList.
     */
    @Override
    public void getPatientEduPropose(final int isSortHeat, final int pageIndex, final int pageSize, final AbsModel.OnLoadListener<List<Article>> listener, final Object obj) {
        final String url = ApiConstant.getPatientEduPropose;
        Map<String, String> param = new HashMap<>();
        param.put("isSortHeat", isSortHeat + "");
        param.put("pageIndex", pageIndex + "");
        param.put("pageSize", pageSize + "");
        param.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, param, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject t) {
                BaseEntity<List<Article>> entity = JSONUtils.fromJson(t.toString(), new TypeToken<BaseEntity<List<Article>>>() {
                });
                if (ApiUtils.checkData(entity)) {
                    listener.onSuccess(entity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String errorInfo, Throwable t) {
                listener.onFailure(errorInfo);
            }
        }, obj);
    }

    /**
     * uid is sent under the lower-case key doctorid. A null title becomes the text "null" through
     * the "" concatenation instead of being left out.
     */
    @Override
    public void getPaitentEduRelation(final int uid, final int pageIndex, final int pageSize, final String title, final AbsModel.OnLoadListener<List<Article>> listener, final Object obj) {
        final String url = ApiConstant.getPaitentEduRelation;
        Map<String, String> param = new HashMap<>();
        param.put("doctorid", uid + "");
        param.put("pageIndex", pageIndex + "");
        param.put("pageSize", pageSize + "");
        param.put("title", title + "");
        param.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, param, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject t) {
                BaseEntity<List<Article>> entity = JSONUtils.fromJson(t.toString(), new TypeToken<BaseEntity<List<Article>>>() {
                });
                if (ApiUtils.checkData(entity)) {
                    listener.onSuccess(entity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String errorInfo, Throwable t) {
                listener.onFailure(errorInfo);
            }
        }, obj);

    }

    /**
     * Loads one ArticleDetail by article id, sent under the key id; only the id and the token go
     * out.
     */
    @Override
    public void getPatientEduArticleDetail(final int articleid, final AbsModel.OnLoadListener<ArticleDetail> listener, final Object obj) {
        final String url = ApiConstant.getPatientEduArticleDetail;
        Map<String, String> param = new HashMap<>();
        param.put("id", articleid + "");
        param.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, param, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject t) {
                BaseEntity<ArticleDetail> entity = JSONUtils.fromJson(t.toString(), new TypeToken<BaseEntity<ArticleDetail>>() {
                });
                if (ApiUtils.checkData(entity)) {
                    // The parsed detail gets isAdd set to 1 before the listener sees it;
                    // getPatientRecomDetail parses the same type but passes it on untouched.
                    entity.getData().setIsAdd(1);
                    listener.onSuccess(entity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String errorInfo, Throwable t) {
                listener.onFailure(errorInfo);
            }
        }, obj);
    }

    /**
     * Adding and editing go through one request: id and isUpdate are always included as text and
     * this method has no branch of its own, so the receiving end decides which case applies. The
     * reply's data is read as an Integer.
     */
    @Override
    public void addEditPatientEduRelation(final int id, final int doctorId, final String title, final String content, final int type, final int isUpdate, final AbsModel.OnLoadListener<Integer> listener, final Object obj) {
        final String url = ApiConstant.addEditPatientEduRelation;
        Map<String, String> param = new HashMap<>();
        param.put("id", id + "");
        param.put("doctorId", doctorId + "");
        param.put("title", title + "");
        param.put("content", content + "");
        param.put("type", type + "");
        param.put("isUpdate", isUpdate + "");
        param.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, param, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject t) {
                BaseEntity<Integer> entity = JSONUtils.fromJson(t.toString(), new TypeToken<BaseEntity<Integer>>() {
                });
                if (ApiUtils.checkData(entity)) {
                    listener.onSuccess(entity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String errorInfo, Throwable t) {
                listener.onFailure(errorInfo);
            }
        }, obj);
    }

    /**
     * A single id is sent under the plural key ids as its decimal text, e.g. id 15 gives ids "15".
     * The raw BaseEntity token leaves the data untyped.
     */
    @Override
    public void delPatientRelation(final int id, final int doctorId, final int type, final AbsModel.OnLoadListener listener, final Object obj) {
        final String url = ApiConstant.delPaitentEduRelation;
        Map<String, String> param = new HashMap<>();
        param.put("ids", id + "");
        param.put("doctorid", doctorId + "");
        param.put("type", type + "");
        param.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, param, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject t) {
                BaseEntity entity = JSONUtils.fromJson(t.toString(), new TypeToken<BaseEntity>() {
                });
                if (ApiUtils.checkData(entity)) {
                    listener.onSuccess(entity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String errorInfo, Throwable t) {
                listener.onFailure(errorInfo);
            }
        }, obj);
    }


    /**
     * Sends docId as doctorId together with the article id and hands the parsed ArticleDetail on
     * unchanged.
     */
    @Override
    public void getPatientRecomDetail(final int id, final int docId, final AbsModel.OnLoadListener<ArticleDetail> listener,  final Object obj) {
        final String url = ApiConstant.getPatientRecomDetail;
        Map<String, String> param = new HashMap<>();
        param.put("doctorId", docId + "");
        param.put("id", id + "");
        param.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, param, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject t) {
                BaseEntity<ArticleDetail> entity = JSONUtils.fromJson(t.toString(), new TypeToken<BaseEntity<ArticleDetail>>() {
                });
                if (ApiUtils.checkData(entity)) {
                    listener.onSuccess(entity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String errorInfo, Throwable t) {
                listener.onFailure(errorInfo);
            }
        }, obj);
    }

    /**
     * Posts a form through RxHttp to an ApiV2Constant endpoint instead of OkhttpNetUtil, and adds
     * no tokenkey field here. The result is requested as Object. RxLife.toMain moves delivery to
     * the Android main thread and disposes the subscription when owner is destroyed, so neither
     * callback runs after that. Errors are turned into text by ErrorExtKt.getMsg before reaching
     * the listener.
     */
    @Override
    public void sendPatientRelationIm(final int id, final String patientids, final int type, final int doctorId, final int is_Send, final int isbatch, final String shortCode,
                                      final AbsModel.OnLoadListener listener, final LifecycleOwner owner, final Object tag) {
        RxHttp.postForm(ApiV2Constant.sendPatientRelationIm)
                .add("id",id)
                .add("doctorId", doctorId)
                .add("type", type)
                .add("patientids", patientids)
                .add("is_Send", is_Send)
                .add("isbatch", isbatch)
                .add("shortCode", shortCode)
                .toObservableResponse(Object.class)
                .to(RxLife.toMain(owner))
                .subscribe(s -> {
                    listener.onSuccess(s);
                }, e -> {
                    listener.onFailure(ErrorExtKt.getMsg(e));
                });
    }

}
