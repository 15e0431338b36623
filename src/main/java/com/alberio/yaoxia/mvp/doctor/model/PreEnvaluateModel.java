/*
 * Loads a page of prescription evaluation records for a user from
 * ApiConstant.GETPRESCRIPTIONRESUME. The body carries uid, lastId, pageSize and the shared token
 * as strings. The Gson-parsed BaseEntity goes to onSuccess when ApiUtils.checkData accepts it, and
 * otherwise its error info goes to onFailure. A failed request forwards only its message.
 */
package com.alberio.yaoxia.mvp.doctor.model;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.entity.PrescriptionEnvaluateEntity;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.JSONUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class PreEnvaluateModel implements IPreEnvaluateModel {

    @Override
    public void getPreEnvaluateList(int uid, int lastId,int pageSize, final AbsModel.OnLoadListener<List<PrescriptionEnvaluateEntity>> listOnLoadListener, Object tag) {
        String url= ApiConstant.GETPRESCRIPTIONRESUME;
        Map<String ,String> body=new HashMap();
        body.put("uid",""+uid);
        // Paging uses camel-case keys, so for lastId 30 and pageSize 10 the body holds lastId=30
        // and pageSize=10.
        body.put("lastId",""+lastId);
        body.put("pageSize",""+pageSize);
        body.put("tokenkey",""+ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, body, new OkhttpNetUtil.ResultCallback() {


            @Override
            public void OnSuccess(JSONObject response) {
                final BaseEntity<List<PrescriptionEnvaluateEntity>> entity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity<List<PrescriptionEnvaluateEntity>>>() {
                });
                if (ApiUtils.checkData(entity)) {
                    listOnLoadListener.onSuccess(entity.getData());
                } else {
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
