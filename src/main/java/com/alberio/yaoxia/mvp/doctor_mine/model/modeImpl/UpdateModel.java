/*
 * Implements the IUpdatePhoneModel calls as form POSTs through OkhttpNetUtil. Each method turns
 * its arguments into strings, adds the shared ApiConstant.tokenkey, and posts the map to one fixed
 * ApiConstant URL. It parses the JSON reply into a raw BaseEntity with JSONUtils; when
 * ApiUtils.checkData accepts it, the entity's data goes to the listener's onSuccess. Otherwise the
 * listener gets ApiUtils' error text, or the transport's message if the request itself failed. No
 * state is kept between calls.
 */
package com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.mvp.doctor_mine.model.IUpdatePhoneModel;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.JSONUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class UpdateModel implements IUpdatePhoneModel {
    /**
     * Sends uid, mobile and code to ApiConstant.CHECKOLDMOBILE and reports the outcome to
     * listener; tag is handed to OkhttpNetUtil.post unchanged.
     */
    @Override
    public void checkOldPhone(int uid, String mobile, String code, final AbsModel.OnLoadListener listener, Object tag) {
        String url = ApiConstant.CHECKOLDMOBILE;
        // Every value is built with "" + x, so a null mobile or code is sent as the four-letter
        // text null rather than being left out of the map.
        Map map = new HashMap();
        map.put("uid", "" + uid);
        map.put("mobile", "" + mobile);
        map.put("code", "" + code);
        map.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                // The TypeToken is the raw BaseEntity, so getData() comes back untyped and the
                // listener receives whatever Gson built for the data field.
                BaseEntity baseEntity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity>() {
                });
                if (ApiUtils.checkData(baseEntity)) {
                    listener.onSuccess(baseEntity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }

            }

            @Override
            public void onFailure(String string, Throwable e) {
                // Only the message string is forwarded; the Throwable is dropped here.
                listener.onFailure(string);

            }
        }, tag);

    }

    /**
     * Posts only uid and tokenkey to ApiConstant.TEST1 and takes the same success and failure path
     * as checkOldPhone.
     */
    @Override
    public void testBase64C(int uid, final AbsModel.OnLoadListener listener, Object tag) {
        String url = ApiConstant.TEST1;
        Map map = new HashMap();
        map.put("uid", "" + uid);
        map.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                BaseEntity baseEntity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity>() {
                });
                if (ApiUtils.checkData(baseEntity)) {
                    listener.onSuccess(baseEntity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String string, Throwable e) {
                listener.onFailure(string);
            }
        }, tag);

    }

}
