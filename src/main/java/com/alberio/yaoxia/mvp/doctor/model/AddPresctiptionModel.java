/*
 * Posts a new classical prescription for a user and reports the outcome through an
 * AbsModel.OnLoadListener. The values go into a map of strings sent by OkhttpNetUtil.post, and the
 * JSON reply is parsed into a raw BaseEntity. ApiUtils.checkData then decides whether the listener
 * gets the entity's data or the error text from ApiUtils.getDataErrorInfo.
 */
package com.alberio.yaoxia.mvp.doctor.model;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.JSONUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AddPresctiptionModel implements IAddPrescriptionModel {
    @Override
    public void addClassicalPre(final int uid, final int cid, final String name, final String info, final String details, final AbsModel.OnLoadListener listener, final Object obj) {
        final String url = ApiConstant.ADDCLASSICALPRESCRIPTIN;
        Map<String, String> param = new HashMap<>();
        param.put("uid", uid + "");
        param.put("cid", cid + "");
        // Appending "" turns a null name, info or details into the four-character text "null"
        // instead of leaving it null, and turns ints into decimal text, e.g. cid 7 becomes "7".
        param.put("name", name + "");
        param.put("info", info + "");
        param.put("details", details + "");
        param.put("tokenkey", ApiConstant.tokenkey + "");
        OkhttpNetUtil.post(url, param, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject t) {
                BaseEntity entity = JSONUtils.fromJson(t.toString(),
                        new TypeToken<BaseEntity>() {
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
}
