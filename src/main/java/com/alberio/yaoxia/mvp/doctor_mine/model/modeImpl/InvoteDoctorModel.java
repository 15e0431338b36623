/*
 * Fetches one page of InvoteDoctorEntity records for user uid from ApiConstant.GETINVOTEDOCLIST
 * and hands the list to the listener. The request posts uid, the paging fields and the token key
 * as text. The reply's data is delivered only when ApiUtils.checkData accepts it; otherwise the
 * text from ApiUtils.getDataErrorInfo goes to onFailure.
 */
package com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.entity.InvoteDoctorEntity;
import com.alberio.yaoxia.mvp.doctor_mine.model.IInvoteDoctorModel;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.JSONUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class InvoteDoctorModel implements IInvoteDoctorModel {
    /**
     * lastId is sent under the key pageNo, unlike InvoteUserModel, which sends it as lastId. For
     * example, lastId 2 with pageSize 20 posts pageNo "2" and pageSize "20".
     */
    @Override
    public void getInvoteModel(int uid, int lastId, int pageSize, final AbsModel.OnLoadListener<List<InvoteDoctorEntity>> listener, Object tag) {
        String url = ApiConstant.GETINVOTEDOCLIST;
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid + "");
        map.put("pageNo", lastId + "");
        map.put("pageSize", pageSize + "");
        map.put("tokenkey", ApiConstant.tokenkey + "");
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                BaseEntity<List<InvoteDoctorEntity>> baseEntity = JSONUtils.fromJson(response.toString(),
                        new TypeToken<BaseEntity<List<InvoteDoctorEntity>>>() {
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
