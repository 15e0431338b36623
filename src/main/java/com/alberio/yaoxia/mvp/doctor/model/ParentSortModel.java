/*
 * Loads category lists and the goods inside a category, each through one POST and a Gson-parsed
 * BaseEntity reply. Every method builds a string form body that ends with ApiConstant.tokenkey and
 * sends it through OkhttpNetUtil with the caller's tag. It then routes entity.getData() to
 * onSuccess when ApiUtils.checkData passes, and otherwise sends the data error text to onFailure.
 * Two methods return SortEntity lists and two return SortMedicineEntity lists. One of the goods
 * calls takes its endpoint from the caller instead of ApiConstant.
 */
package com.alberio.yaoxia.mvp.doctor.model;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.entity.SortEntity;
import com.alberio.yaoxia.entity.SortMedicineEntity;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.JSONUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ParentSortModel implements IParentSortModel {

    @Override
    public void getAllSortList(int uid, int pid, final AbsModel.OnLoadListener<List<SortEntity>> listOnLoadListener, Object tag) {
        String urlL = ApiConstant.GETPARENTSORT;
        Map<String, String> bodyL = new HashMap();
        bodyL.put("uid", uid + "");
        bodyL.put("pid", pid + "");
        bodyL.put("tokenkey",""+ApiConstant.tokenkey);
        OkhttpNetUtil.post(urlL, bodyL, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                // Gson needs the anonymous TypeToken subclass to see the List<SortEntity> element
                // type. Both sort-list methods parse their replies this same way.
                final BaseEntity<List<SortEntity>> entity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity<List<SortEntity>>>() {
                });
                if (ApiUtils.checkData(entity)){
                    listOnLoadListener.onSuccess(entity.getData());
                }else {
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
    public void showAllGoodDetail(int uid, int categoryid, String key, int lastid, final int ps, final AbsModel.OnLoadListener<List<SortMedicineEntity>> listOnLoadListener, Object tag) {
        String url=ApiConstant.GETGOOSDETAIL;
        Map<String ,String> params=new HashMap<>();
        params.put("uid",uid+"");
        params.put("categoryid",categoryid+"");
        params.put("key",""+key);
        params.put("lastid",""+lastid);
        params.put("ps",""+ps);
        params.put("tokenkey",""+ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                final BaseEntity<List<SortMedicineEntity>> entity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity<List<SortMedicineEntity>>>() {
                });
                if (ApiUtils.checkData(entity)){
                    listOnLoadListener.onSuccess(entity.getData());
                }else {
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
    public void getSotListNew(int uid, int parentid, final AbsModel.OnLoadListener<List<SortEntity>> listOnLoadListener, Object tag) {
        String urlL = ApiConstant.GETPARENTSORTNEW;
        Map<String, String> bodyL = new HashMap();
        bodyL.put("uid", uid + "");
        // edType is fixed to "1" on every call, and callers have no parameter to change it.
        bodyL.put("edType","1");
        bodyL.put("parent_id", parentid + "");
        bodyL.put("tokenkey",""+ApiConstant.tokenkey);
        OkhttpNetUtil.post(urlL, bodyL, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                final BaseEntity<List<SortEntity>> entity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity<List<SortEntity>>>() {
                });
                if (ApiUtils.checkData(entity)){
                    listOnLoadListener.onSuccess(entity.getData());
                }else {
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
    public void getSotListShop(int uid, int lastid, int Ps, String url, final AbsModel.OnLoadListener<List<SortMedicineEntity>> listOnLoadListener, Object tag) {
        Map<String ,String> body=new HashMap();
        body.put("uid",""+uid);
        body.put("lastid",""+lastid);
        body.put("ps",""+Ps);
        body.put("tokenkey",""+ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, body, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                final BaseEntity<List<SortMedicineEntity>> entity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity<List<SortMedicineEntity>>>() {
                });
                if (ApiUtils.checkData(entity)){
                    listOnLoadListener.onSuccess(entity.getData());
                }else {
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
