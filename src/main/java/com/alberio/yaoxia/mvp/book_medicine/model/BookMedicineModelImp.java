/*
 * Sends each catalogue, detail and collection request to the server and hands the parsed reply to
 * the caller's listener. Every method follows the same path. It puts its arguments into a String
 * map, adds ApiConstant.tokenkey, and posts the map with OkhttpNetUtil under the caller's tag. In
 * the callback it parses the JSON into a BaseEntity of the expected type and lets
 * ApiUtils.checkData choose between onSuccess and onFailure. No state is kept between calls, so
 * the methods can run in any order.
 */
package com.alberio.yaoxia.mvp.book_medicine.model;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.entity.BPMCount;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.entity.ClassicalGoods;
import com.alberio.yaoxia.entity.ClassicalPre;
import com.alberio.yaoxia.entity.ClassicalRp;
import com.alberio.yaoxia.entity.Collect;
import com.alberio.yaoxia.entity.ContentAlert;
import com.alberio.yaoxia.entity.Prescription;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.JSONUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class BookMedicineModelImp implements BookMedicineModel {

    /**
     * Lists classical prescriptions filtered by name, category and chu_chu, one page at a time.
     */
    @Override
    public void classicalRpList(String name, String category, String chu_chu, int uid, int pageNo, int pageSize, final OnLoadListener<List<ClassicalRp>> onLoadListener, Object tag) {

        String url = ApiConstant.CLASSICALRPLIST;
        Map<String, String> params = new HashMap<>();
        params.put("name", name);
        params.put("category", category);
        params.put("chu_chu", chu_chu);
        // Integers are sent as decimal strings, so uid 42, pageNo 2 and pageSize 10 become "42",
        // "2" and "10".
        params.put("uid", uid + "");
        params.put("pageNo", pageNo + "");
        params.put("pageSize", pageSize + "");
        // The token key is added to the parameters of every request in this class.
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                // The anonymous TypeToken subclass keeps the generic type
                // BaseEntity<List<ClassicalRp>> at runtime, which type erasure would otherwise
                // drop, so Gson builds ClassicalRp objects instead of generic maps.
                BaseEntity<List<ClassicalRp>> entity = JSONUtils.fromJson(response.toString(),
                        new TypeToken<BaseEntity<List<ClassicalRp>>>() {
                        });
                // checkData alone decides whether a reply that parsed counts as success; a failing
                // reply still reaches the listener, through onFailure.
                if (ApiUtils.checkData(entity)) {
                    onLoadListener.onSuccess(entity.getData());
                } else {
                    // In this method the failure text is the resultMsg from the reply's result
                    // part, not the text from ApiUtils.getDataErrorInfo used by some other
                    // methods.
                    onLoadListener.onFailure(entity.getResult().getResultMsg());
                }
            }

            @Override
            public void onFailure(String error, Throwable e) {
                // Transport errors pass on only the message string; the Throwable is not
                // forwarded.
                onLoadListener.onFailure(error);
            }
        }, tag);
    }

    @Override
    public void classicalRpInfo(int cid, int uid, final OnLoadListener<ClassicalPre> onLoadListener, Object tag) {
        String url = ApiConstant.CLASSICALRPINFO;
        Map<String, String> params = new HashMap<>();
        params.put("cid", cid + "");
        params.put("uid", uid + "");
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                BaseEntity<ClassicalPre> entity = JSONUtils.fromJson(response.toString(),
                        new TypeToken<BaseEntity<ClassicalPre>>() {
                        });
                if (ApiUtils.checkData(entity)) {
                    onLoadListener.onSuccess(entity.getData());
                } else {
                    // Here the failure text is built by getDataErrorInfo from the whole entity.
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String error, Throwable e) {
                onLoadListener.onFailure(error);
            }
        }, tag);
    }

    @Override
    public void collectRpOrMedichine(int id, int type, int uid, final OnLoadListener onLoadListener, Object tag) {
        String url = ApiConstant.COLLECTRPORMEDICHINE;
        Map<String, String> params = new HashMap<>();
        params.put("id", id + "");
        params.put("type", type + "");
        params.put("uid", uid + "");
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                // The raw TypeToken is enough here because only getResult() is read from the
                // reply.
                BaseEntity entity = JSONUtils.fromJson(response.toString(),
                        new TypeToken<BaseEntity>() {
                        });
                if (ApiUtils.checkData(entity)) {
                    onLoadListener.onSuccess(entity.getResult());
                } else {
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String error, Throwable e) {
                onLoadListener.onFailure(error);
            }
        }, tag);
    }

    @Override
    public void collectRpOrMedichineList(int type, int uid, int pageNo, int pageSize, final OnLoadListener<List<Collect>> onLoadListener, Object tag) {
        String url = ApiConstant.COLLECTLIST;
        Map<String, String> params = new HashMap<>();
        params.put("type", type + "");
        params.put("uid", uid + "");
        params.put("pageNo", pageNo + "");
        params.put("pageSize", pageSize + "");
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {

            @Override
            public void OnSuccess(JSONObject response) {
                BaseEntity<List<Collect>> entity = JSONUtils.fromJson(response.toString(),
                        new TypeToken<BaseEntity<List<Collect>>>() {
                        });
                if (ApiUtils.checkData(entity)) {
                    onLoadListener.onSuccess(entity.getData());
                } else {
                    onLoadListener.onFailure(entity.getResult().getResultMsg());
                }
            }

            @Override
            public void onFailure(String error, Throwable e) {
                onLoadListener.onFailure(error);
            }
        }, tag);
    }

    @Override
    public void getAllCategoryList(int uid, final OnLoadListener<List<String>> onLoadListener, Object tag) {
        String url = ApiConstant.GETALLCATEGORYLIST;
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid + "");
        params.put("tokenkey", ApiConstant.tokenkey);

        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                BaseEntity<List<String>> entity = JSONUtils.fromJson(response.toString(),
                        new TypeToken<BaseEntity<List<String>>>() {
                        });
                if (ApiUtils.checkData(entity)) {
                    onLoadListener.onSuccess(entity.getData());
                } else {
                    onLoadListener.onFailure(entity.getResult().getResultMsg());
                }
            }

            @Override
            public void onFailure(String error, Throwable e) {
                onLoadListener.onFailure(error);
            }
        }, tag);
    }

    @Override
    public void getAllChuChuList(int uid, int pageNo, int pageSize, final OnLoadListener<List<String>> onLoadListener, Object tag) {
        String url = ApiConstant.GETALLCHUCHULIST;
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid + "");
        params.put("pageNo", pageNo + "");
        params.put("pageSize", pageSize + "");
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                BaseEntity<List<String>> entity = JSONUtils.fromJson(response.toString(),
                        new TypeToken<BaseEntity<List<String>>>() {
                        });
                if (ApiUtils.checkData(entity)) {
                    onLoadListener.onSuccess(entity.getData());
                } else {
                    onLoadListener.onFailure(entity.getResult().getResultMsg());
                }
            }

            @Override
            public void onFailure(String error, Throwable e) {
                onLoadListener.onFailure(error);
            }
        }, tag);
    }

    @Override
    public void classicalGoodsList(int uid, String category, String xwgj, String name, int pageNo, int pageSize, final OnLoadListener<List<ClassicalGoods>> onLoadListener, Object tag) {
        String url = ApiConstant.CLASSICALGOODESLIST;
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid + "");
        params.put("pageNo", pageNo + "");
        params.put("pageSize", pageSize + "");
        params.put("category", category);
        params.put("xwgj", xwgj);
        params.put("name", name);
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                BaseEntity<List<ClassicalGoods>> entity = JSONUtils.fromJson(response.toString(),
                        new TypeToken<BaseEntity<List<ClassicalGoods>>>() {
                        });
                if (ApiUtils.checkData(entity)) {
                    onLoadListener.onSuccess(entity.getData());
                } else {
                    onLoadListener.onFailure(entity.getResult().getResultMsg());
                }
            }

            @Override
            public void onFailure(String error, Throwable e) {
                onLoadListener.onFailure(error);
            }
        }, tag);
    }


    @Override
    public void classicalGoodsInfo(int uid, int goods_id, final OnLoadListener<Prescription> onLoadListener, Object tag) {
        String url = ApiConstant.CLASSICALGOODESINFO;
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid + "");
        params.put("goods_id", goods_id + "");
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                BaseEntity<Prescription> entity = JSONUtils.fromJson(response.toString(),
                        new TypeToken<BaseEntity<Prescription>>() {
                        });
                if (ApiUtils.checkData(entity)) {
                    onLoadListener.onSuccess(entity.getData());
                } else {
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String error, Throwable e) {
                onLoadListener.onFailure(error);
            }
        }, tag);
    }

    @Override
    public void getBPMCount(int uid, final OnLoadListener<BPMCount> onLoadListener, Object tag) {

        String url = ApiConstant.GETBPMCOUNT;
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid + "");
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                BaseEntity<BPMCount> entity = JSONUtils.fromJson(response.toString(),
                        new TypeToken<BaseEntity<BPMCount>>() {
                        });
                if (ApiUtils.checkData(entity)) {
                    onLoadListener.onSuccess(entity.getData());
                } else {
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String error, Throwable e) {
                onLoadListener.onFailure(error);
            }
        }, tag);

    }

    @Override
    public void getAlertContent(String name, final OnLoadListener<ContentAlert> onLoadListener, Object tag) {
        String url = ApiConstant.GETALERTCONTENT;
        Map<String, String> params = new HashMap<>();
        // The name is sent under the key "title", not "name".
        params.put("title", name);
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                BaseEntity<ContentAlert> entity = JSONUtils.fromJson(response.toString(),
                        new TypeToken<BaseEntity<ContentAlert>>() {
                        });
                // On success the listener may still get a null ContentAlert if the reply's data
                // field is absent; GoodsFragment ignores a null entity.
                if (ApiUtils.checkData(entity)) {
                    onLoadListener.onSuccess(entity.getData());
                } else {
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String error, Throwable e) {
                onLoadListener.onFailure(error);
            }
        }, tag);

    }

}
