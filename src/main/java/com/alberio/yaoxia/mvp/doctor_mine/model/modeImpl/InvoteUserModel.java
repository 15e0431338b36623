/*
 * Fetches one page of InvoteUserEntity records for user uid from ApiConstant.GETINVOTEUSERMODEL
 * and hands the list to the listener. The fields uid, lastId, pageSize and the token key are
 * posted as text. The reply's data is delivered only when ApiUtils.checkData accepts it; otherwise
 * the text from ApiUtils.getDataErrorInfo goes to onFailure.
 */
package com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.entity.InvoteUserEntity;
import com.alberio.yaoxia.mvp.doctor_mine.model.IInvoteUserModel;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.JSONUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class InvoteUserModel implements IInvoteUserModel {
    /**
     * Here lastId is posted under the key lastId, for example lastId 40 with pageSize 10 becomes
     * "40" and "10". The caller chooses which value to pass for the next page.
     */
    @Override
    public void getAllUserList(int uid, int lastId, int pageSize, final AbsModel.OnLoadListener<List<InvoteUserEntity>> listener,Object tag) {
        String url = ApiConstant.GETINVOTEUSERMODEL;
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid + "");
        map.put("lastId", lastId + "");
        map.put("pageSize", pageSize + "");
        map.put("tokenkey", ApiConstant.tokenkey + "");
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                BaseEntity<List<InvoteUserEntity>> baseEntity = JSONUtils.fromJson(response.toString(),
                        new TypeToken<BaseEntity<List<InvoteUserEntity>>>() {
                        });
                if (ApiUtils.checkData(baseEntity)) {
                    listener.onSuccess(baseEntity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }
            @Override
            public void onFailure(String msg, Throwable t) {
                listener.onFailure(msg);
            }
        },tag);
    }
}
