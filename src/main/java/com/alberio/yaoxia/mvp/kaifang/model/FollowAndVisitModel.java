/*
 * Fetches one follow-up form's detail for a user by POSTing form parameters through OkhttpNetUtil,
 * then hands the parsed data, or an error message, to the caller's listener from the response
 * callback.
 */
package com.alberio.yaoxia.mvp.kaifang.model;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.entity.FollowFormDetailEntity;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.JSONUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 随访内容实现层
 */
public class FollowAndVisitModel implements IFollowAndVisitModel {

    @Override
    public void showFollowAndVisitDetail(int uid, int rid, final AbsModel.OnLoadListener<FollowFormDetailEntity> onLoadListener, Object tag) {
        String url = ApiConstant.GETVISITFORMINFO;
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid + "");
        // The rid argument goes out under the key "fid". Each int is turned into text by string
        // concatenation.
        params.put("fid", rid + "");
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                // The anonymous TypeToken subclass keeps the full generic type at runtime, so
                // JSONUtils can map the data field to FollowFormDetailEntity.
                BaseEntity<FollowFormDetailEntity> entity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity<FollowFormDetailEntity>>() {
                });
                if (ApiUtils.checkData(entity)) {
                    onLoadListener.onSuccess(entity.getData());
                } else {
                    // When checkData rejects the reply, the message comes from
                    // ApiUtils.getDataErrorInfo rather than straight from the result field.
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String msg, Throwable e) {
                // Transport failures pass only the message on, and the Throwable is dropped.
                onLoadListener.onFailure(msg);

            }
        },tag);
    }
}
