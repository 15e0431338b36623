/*
 * Fetches, deletes and searches a doctor's prescription records over HTTP POST and hands the
 * results to an AbsModel.OnLoadListener. Each method fills a string-keyed form map, adds
 * ApiConstant.tokenkey, and posts it through OkhttpNetUtil with the caller's tag. The JSON reply
 * is then parsed with Gson into a BaseEntity. ApiUtils.checkData decides whether the listener gets
 * entity.getData() through onSuccess or ApiUtils.getDataErrorInfo through onFailure. Transport
 * failures pass on only the error message and drop the Throwable.
 */
package com.alberio.yaoxia.mvp.doctor.model;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.entity.PrescriptionClassicEntity;
import com.alberio.yaoxia.entity.RpTemplates;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.JSONUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MyClassicalModel implements IMyClassicalPreModel {

    @Override
    public void getAllMyClassicalPrescription(int uid, int type, String key, int Ps, int PageNumber, final AbsModel.OnLoadListener<List<PrescriptionClassicEntity>> listOnLoadListener, Object tag) {
        String url= ApiConstant.GETCLASSICALPRESCRIPTION;
        Map<String,String> body=new HashMap();
        body.put("uid",""+uid);
        body.put("type",""+type);
        body.put("key",""+key);
        body.put("ps",""+Ps);
        body.put("lastid",""+PageNumber);
        body.put("tokenkey",""+ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, body, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                // The anonymous TypeToken subclass keeps the generic List element type, which Gson
                // needs in order to build PrescriptionClassicEntity objects rather than untyped
                // maps.
                final BaseEntity<List<PrescriptionClassicEntity>> entity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity<List<PrescriptionClassicEntity>>>() {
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
    public void deleteOneRecord(int uid, int id, final AbsModel.OnLoadListener listOnLoadListener, Object tag) {
        String url= ApiConstant.DELETECLASSICALPRE;
        Map<String,String> body=new HashMap();
        body.put("uid",""+uid);
        body.put("cid",""+id);
        body.put("tokenkey",ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, body, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                // A raw BaseEntity is parsed here, so getData() returns whatever Gson builds
                // without a target type, and the raw listener receives it unchanged.
                final BaseEntity entity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity>() {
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
    public void rpTemplates(int uid, String keywords, int pageNo, int pageSize, final AbsModel.OnLoadListener<List<RpTemplates>> listOnLoadListener, Object tag) {
        String url= ApiConstant.RPTEMPLATES;
        Map<String,String> body=new HashMap();
        body.put("uid",""+uid);
        body.put("keywords",""+keywords);
        body.put("pageNo",pageNo+"");
        body.put("pageSize",""+pageSize);
        body.put("tokenkey",""+ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, body, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                final BaseEntity<List<RpTemplates>> entity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity<List<RpTemplates>>>() {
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
