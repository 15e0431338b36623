/*
 * Performs list, add, add-by-ptid, update, delete, top toggle and detail requests for YiZhuMssg
 * records, and reports results to an AbsModel.OnLoadListener. A method fills a map of string
 * parameters plus ApiConstant.tokenkey and calls OkhttpNetUtil.post. Its anonymous ResultCallback
 * parses the JSON into a BaseEntity, runs ApiUtils.checkData, and forwards either the data or the
 * text from getDataErrorInfo. Network failures skip parsing and pass the message straight to
 * onFailure. Nothing is stored on the instance, so calls are independent and may run in any order.
 */
package com.alberio.yaoxia.mvp.doctor_mine.doctormanger.model.yizhumodeImpl;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.entity.YiZhuMssg;
import com.alberio.yaoxia.mvp.doctor_mine.doctormanger.model.YiZhuModel;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.JSONUtils;
import com.alberio.yaoxia.utils.Mlog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Implements YiZhuModel with the same seven methods and flow as PharmacyNoteModelImpl. Only the
 * endpoint constants and the parsed entity type YiZhuMssg differ, except addNoteByPreId, which
 * posts to the same AddNoteByPreId constant.
 */
public class YizhuModelImpl implements YiZhuModel {
    /**
     * Posts to YizhuLIst with keyword, drug_type and paging values; pageSize 15 and lastId 30 are
     * sent as "15" and "30". The tag given by the caller goes with the request to
     * OkhttpNetUtil.post.
     */
    @Override
    public void getYizhuList(int uid, String keyword, int drug_type, int pageSize, int lastId, final AbsModel.OnLoadListener<List<YiZhuMssg>> onLoadListener, Object tag) {
        String url = ApiConstant.YizhuLIst;
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid + "");
        map.put("keyword", keyword);
        map.put("drug_type", drug_type + "");
        map.put("pageSize", pageSize + "");
        map.put("lastId", lastId + "");
        map.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {

            @Override
            public void OnSuccess(JSONObject response) {
                // The raw response is logged at error level first, so it is recorded even if the
                // later check fails.
                Mlog.e("医嘱请求成功" + response.toString());
                // Gson receives the full type through the TypeToken subclass, so the list holds
                // YiZhuMssg objects, and onSuccess gets that list as found in the data field.
                BaseEntity<List<YiZhuMssg>> entity = JSONUtils.fromJson(response.toString(),
                        new TypeToken<BaseEntity<List<YiZhuMssg>>>() {
                        });
                // checkData decides success from the parsed entity, not from the HTTP call, so a
                // delivered response can still end in onFailure.
                if (ApiUtils.checkData(entity)) {
                    onLoadListener.onSuccess(entity.getData());
                } else {
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String result, Throwable e) {
                // The Throwable is not forwarded; the listener only sees the message.
                onLoadListener.onFailure(result);
            }
        }, tag);
    }


    /**
     * Sends uid, content and drug_type to the addYizhu endpoint. The listener is raw, so any data
     * type is accepted.
     */
    @Override
    public void addYizhu(int uid, String content, int drug_type, final AbsModel.OnLoadListener listener, Object tag) {
        //添加医嘱
        String addYizhu = ApiConstant.addYizhu;
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("uid", uid+"");
        paramMap.put("content", content);
        paramMap.put("drug_type",drug_type+"");
        paramMap.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(addYizhu, paramMap, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {

                // Parsed with a raw BaseEntity, so no YiZhuMssg is built; onSuccess receives the
                // data field without a declared type.
                BaseEntity entity = JSONUtils.fromJson(response.toString(),
                        new TypeToken<BaseEntity>() {
                        });
                if (ApiUtils.checkData(entity)) {
                    listener.onSuccess(entity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String result, Throwable e) {
                listener.onFailure(result);
            }
        }, 16842961);
    }

    /**
     * Uses the same AddNoteByPreId endpoint as the pharmacy note model and posts only uid, ptid
     * and the token, for example ptid 5 as "5".
     */
    @Override
    public void addNoteByPreId(int uid, int ptid, final AbsModel.OnLoadListener listener, Object tag) {
        String url = ApiConstant.AddNoteByPreId;
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("uid", uid+"");
        paramMap.put("ptid", ptid+"");
        paramMap.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, paramMap, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                BaseEntity entity = JSONUtils.fromJson(response.toString(),
                        new TypeToken<BaseEntity>() {
                        });
                if (ApiUtils.checkData(entity)) {
                    listener.onSuccess(entity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String result, Throwable e) {
                listener.onFailure(result);
            }
        }, 16842961);
    }

    /**
     * The id picks the record, and content and drug_type are sent alongside it. All are posted as
     * strings, for example id 9 as "9".
     */
    @Override
    public void updateYizhu(int uid, String content, int drug_type, int id, final AbsModel.OnLoadListener listener, Object tag) {
        // 编辑更新 医嘱
        String updateYizhu = ApiConstant.updateYizhu;
        Map<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("uid", uid + "");
        paramsMap.put("content", content);
        paramsMap.put("drug_type", drug_type + "");
        paramsMap.put("id", id+"");
        paramsMap.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(updateYizhu, paramsMap, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                BaseEntity entity = JSONUtils.fromJson(response.toString(),
                        new TypeToken<BaseEntity>() {
                        });
                if (ApiUtils.checkData(entity)) {
                    listener.onSuccess(entity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String result, Throwable e) {
                listener.onFailure(result);
            }
        }, 16842961);
    }

    /**
     * Removes by uid and id alone. The result data goes to onSuccess untyped, the same as in
     * addYizhu.
     */
    @Override
    public void deleteYizhu(int uid, int id, final AbsModel.OnLoadListener listener, Object tag) {
        //删除一条医嘱
        String deleteYizhu = ApiConstant.deleteYizhu;
        Map<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("uid", uid + "");
        paramsMap.put("id", id + "");
        paramsMap.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(deleteYizhu, paramsMap, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                BaseEntity entity = JSONUtils.fromJson(response.toString(),
                        new TypeToken<BaseEntity>() {
                        });
                if (ApiUtils.checkData(entity)) {
                    listener.onSuccess(entity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String result, Throwable e) {
                listener.onFailure(result);
            }
        }, 16842961);
    }

    /**
     * Parses the response as BaseEntity<YiZhuMssg>, so a successful toggle hands one YiZhuMssg to
     * the listener.
     */
    @Override
    public void zhiDingYizhu(int uid, int id, final AbsModel.OnLoadListener<YiZhuMssg> onLoadListener, Object tag) {
        // 置顶/取消置顶 操作
        String zhidingYizhu = ApiConstant.zhidingYizhu;
        Map<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("uid", uid + "");
        paramsMap.put("id", id + "");
        paramsMap.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(zhidingYizhu, paramsMap, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                BaseEntity<YiZhuMssg> entity = JSONUtils.fromJson(response.toString(),
                        new TypeToken<BaseEntity<YiZhuMssg>>() {
                        });
                if (ApiUtils.checkData(entity)) {
                    onLoadListener.onSuccess(entity.getData());
                } else {
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String result, Throwable e) {
                onLoadListener.onFailure(result);
            }
        }, 16842961);
    }

    /**
     * Fetches one record from detailYizhu using uid and id. Parsing and the success check match
     * zhiDingYizhu, so the listener gets one YiZhuMssg or an error text.
     */
    @Override
    public void detailYizhu(int uid, int id, final AbsModel.OnLoadListener<YiZhuMssg> onLoadListener, Object tag) {
        String detailYizhu = ApiConstant.detailYizhu;
        Map<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("uid", uid + "");
        paramsMap.put("id", id + "");
        paramsMap.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(detailYizhu, paramsMap, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                BaseEntity<YiZhuMssg> entity = JSONUtils.fromJson(response.toString(),
                        new TypeToken<BaseEntity<YiZhuMssg>>() {
                        });
                if (ApiUtils.checkData(entity)) {
                    onLoadListener.onSuccess(entity.getData());
                } else {
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String result, Throwable e) {
                onLoadListener.onFailure(result);
            }
        }, 16842961);
    }

}
