/*
 * Sends pharmacy note requests (list, add, add by ptid, update, delete, top toggle and detail) to
 * server endpoints named in ApiConstant, and reports each result through an
 * AbsModel.OnLoadListener. Every method puts its arguments into a string map, adds
 * ApiConstant.tokenkey, and passes the map to OkhttpNetUtil.post with an anonymous callback. That
 * callback turns the JSON body into a BaseEntity and checks it with ApiUtils.checkData. It then
 * calls onSuccess with the data or onFailure with an error text. The class holds no fields, so
 * calls share no state and need no order, and results come only through the listener, never as a
 * return value.
 */
package com.alberio.yaoxia.mvp.doctor_mine.doctormanger.model.yizhumodeImpl;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.entity.PharmacyNote;
import com.alberio.yaoxia.mvp.doctor_mine.doctormanger.model.IPharmacyNoteModel;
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
 * Implements IPharmacyNoteModel with one build-map, post, parse and check sequence repeated in
 * every method, so a change to the response format has to be made in each callback.
 */
public class PharmacyNoteModelImpl implements IPharmacyNoteModel {

    /**
     * Numeric arguments are sent as decimal strings, so pageSize 20 and lastId 0 go out as "20"
     * and "0". The keyword is put into the map unchanged, and the caller's tag is handed to
     * OkhttpNetUtil.post with the request.
     */
    @Override
    public void getYizhuList(int uid, String keyword, int drug_type, int pageSize, int lastId, final AbsModel.OnLoadListener<List<PharmacyNote>> onLoadListener, Object tag) {
        String url = ApiConstant.GetPharmacyNoteList;
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid + "");
        map.put("keyword", keyword);
        map.put("drug_type", drug_type + "");
        map.put("pageSize", pageSize + "");
        map.put("lastId", lastId + "");
        // The token is added to every request map in this class, after the method's own fields.
        map.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {

            @Override
            public void OnSuccess(JSONObject response) {
                // Logs the whole response text through Mlog.e before it is parsed, so the raw body
                // is recorded even when parsing or the check fails.
                Mlog.e("药方备注请求成功" + response.toString());
                // An anonymous TypeToken subclass keeps the full type
                // BaseEntity<List<PharmacyNote>> at runtime, which Gson needs in order to build
                // PharmacyNote objects in the list despite generic erasure.
                BaseEntity<List<PharmacyNote>> entity = JSONUtils.fromJson(response.toString(),
                        new TypeToken<BaseEntity<List<PharmacyNote>>>() {
                        });
                // A body that parses but does not pass checkData goes to onFailure with the text
                // from getDataErrorInfo, so the listener gets server rejections through the same
                // path as network errors.
                if (ApiUtils.checkData(entity)) {
                    onLoadListener.onSuccess(entity.getData());
                } else {
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String result, Throwable e) {
                // Only the message string reaches the listener; the Throwable is dropped here.
                onLoadListener.onFailure(result);
            }
        }, tag);
    }

    /**
     * Posts uid, content and drug_type. The listener is a raw type, so onSuccess accepts whatever
     * data the response carries.
     */
    @Override
    public void addYizhu(int uid, String content, int drug_type, final AbsModel.OnLoadListener listener, Object tag) {
        //添加药方备注
        String url = ApiConstant.AddPharmacyNote;
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("uid", uid + "");
        paramMap.put("content", content);
        paramMap.put("drug_type", drug_type + "");
        paramMap.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, paramMap, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {

                // The raw TypeToken<BaseEntity> names no type for the data, so the value given to
                // onSuccess is left untyped rather than built as a PharmacyNote.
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
     * Sends only uid, ptid and the token, with no content or drug_type; for example, ptid 12 is
     * posted as "12".
     */
    @Override
    public void addNoteByPreId(int uid, int ptid, final AbsModel.OnLoadListener listener, Object tag) {
        String url = ApiConstant.AddNoteByPreId;
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("uid", uid + "");
        paramMap.put("ptid", ptid + "");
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
     * Carries the same fields as addYizhu plus id, which selects the note. All four values go out
     * as strings, for example id 7 as "7".
     */
    @Override
    public void updateYizhu(int uid, String content, int drug_type, int id, final AbsModel.OnLoadListener listener, Object tag) {
        // 编辑更新 药方备注
        String url = ApiConstant.ModifiedPharmacyNote;
        Map<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("uid", uid + "");
        paramsMap.put("content", content);
        paramsMap.put("drug_type", drug_type + "");
        paramsMap.put("id", id+"");
        paramsMap.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, paramsMap, new OkhttpNetUtil.ResultCallback() {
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
     * Needs only uid and id. The response data is passed to onSuccess untyped, as in addYizhu.
     */
    @Override
    public void deleteYizhu(int uid, int id, final AbsModel.OnLoadListener listener, Object tag) {
        //删除一条药方备注
        String url = ApiConstant.DelPharmacyNote;
        Map<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("uid", uid + "");
        paramsMap.put("id", id + "");
        paramsMap.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, paramsMap, new OkhttpNetUtil.ResultCallback() {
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
     * The response is typed as BaseEntity<PharmacyNote>, so after a successful toggle the listener
     * receives a single PharmacyNote built from the body.
     */
    @Override
    public void zhiDingYizhu(int uid, int id, final AbsModel.OnLoadListener<PharmacyNote> onLoadListener, Object tag) {
        // 置顶/取消置顶 操作
        String url = ApiConstant.TopAndNotTop;
        Map<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("uid", uid + "");
        paramsMap.put("id", id + "");
        paramsMap.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, paramsMap, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                BaseEntity<PharmacyNote> entity = JSONUtils.fromJson(response.toString(),
                        new TypeToken<BaseEntity<PharmacyNote>>() {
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
     * Looks up one note by id at GetPharmacyNoteById and parses the body the same way as
     * zhiDingYizhu, giving the listener either one PharmacyNote or an error text.
     */
    @Override
    public void detailYizhu(int uid, int id, final AbsModel.OnLoadListener<PharmacyNote> onLoadListener, Object tag) {
        String url = ApiConstant.GetPharmacyNoteById;
        Map<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("uid", uid + "");
        paramsMap.put("id", id + "");
        paramsMap.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, paramsMap, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                BaseEntity<PharmacyNote> entity = JSONUtils.fromJson(response.toString(),
                        new TypeToken<BaseEntity<PharmacyNote>>() {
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
