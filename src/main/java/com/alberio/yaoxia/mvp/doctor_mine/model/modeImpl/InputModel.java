/*
 * Sends a new mobile number and its code for user uid to ApiConstant.UPDATEMOBILE, together with
 * the token key, and reports the result to a raw OnLoadListener. The reply is parsed as a raw
 * BaseEntity, so any data it carries is passed on untyped once ApiUtils.checkData accepts it.
 */
package com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.mvp.doctor_mine.model.IInputModel;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.JSONUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class InputModel implements IInputModel {
    /**
     * mobile and code are concatenated with an empty string, so a null value is sent as the
     * four-letter text null instead of being left out.
     */
    @Override
    public void updateMoblie(int uid, String mobile, String code, final AbsModel.OnLoadListener listener, Object tag) {
        String url = ApiConstant.UPDATEMOBILE;
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid + "");
        map.put("mobile", mobile +"");
        map.put("code", code+ "");
        map.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                BaseEntity baseEntity = JSONUtils.fromJson(response.toString(),
                        new TypeToken<BaseEntity>() {
                        });

                if (ApiUtils.checkData(baseEntity)) {
                    listener.onSuccess(baseEntity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String msg, Throwable t) {
                // Only msg reaches the listener; the Throwable from OkhttpNetUtil is not
                // forwarded.
                listener.onFailure(msg);
            }
        },tag);

    }
}
