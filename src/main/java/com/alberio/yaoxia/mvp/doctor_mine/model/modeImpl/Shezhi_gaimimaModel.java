/*
 * Makes the account-credential calls: changing a password with the old one, resetting it with an
 * SMS code, and requesting that code. Each builds a form map that always includes
 * ApiConstant.tokenkey and posts it with OkhttpNetUtil.post. The callback parses a raw BaseEntity
 * and reports through the listener. A reset by code needs a prior sendSms call to get the code,
 * but the class does not enforce this order.
 */
package com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.mvp.doctor_mine.model.IShezhi_gaimimaModel;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.JSONUtils;
import com.alberio.yaoxia.utils.Mlog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class Shezhi_gaimimaModel implements IShezhi_gaimimaModel {

    /**
     * Sends the old and new password together with an updateField selector. On success it delivers
     * the whole BaseEntity rather than its data.
     */
    @Override
    public void UpdateUserPassword(int Uid, String updateField, String oldpassword, String Password, final AbsModel.OnLoadListener onLoadListener, Object tag) {
        String url = ApiConstant.UpdateUser;
        Map<String, String> params = new HashMap<>();
        // The keys "Uid" and "Password" are capitalized here, while the other methods use
        // lowercase "uid"; each is sent exactly as written.
        params.put("Uid",Uid+"");
        params.put("updateField",updateField);
        params.put("oldpassword",oldpassword);
        params.put("Password",Password);
        params.put("tokenkey",ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                Mlog.e("==修改用户密码=====","====="+response.toString());
                BaseEntity baseEntity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity>() {});
                if (ApiUtils.checkData(baseEntity)) {
                    onLoadListener.onSuccess(baseEntity);
                } else {
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String errorMsg, Throwable throwable) {
                Mlog.e("==修改用户密码失败=====","====="+errorMsg);
                onLoadListener.onFailure(errorMsg);
            }
        }, tag);
    }
    /**
     * Resets the password using the SMS code, with a fixed "edType" of "1". The listener receives
     * the whole BaseEntity.
     */
    @Override
    public void UpdateUserPwd(int uid, String password, String code, final AbsModel.OnLoadListener listener, Object tag) {
        String url = ApiConstant.ResetPwd1;
        Map<String, String> params = new HashMap<>();
        params.put("uid",uid+"");
        params.put("password",password);
        params.put("code",code);
        params.put("edType","1");
        params.put("tokenkey",ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                BaseEntity baseEntity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity>() {});
                if (ApiUtils.checkData(baseEntity)) {
                    listener.onSuccess(baseEntity);
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String errorMsg, Throwable throwable) {
                listener.onFailure(errorMsg);
            }
        }, tag);
    }

    /**
     * Requests a verification code for phone. type, deviceCode and version are passed through as
     * text. Unlike the two password calls, the listener gets only getData().
     */
    @Override
    public void sendSms(String phone, int type, String devicecode, String version, final AbsModel.OnLoadListener listener, Object tag) {
        String url = ApiConstant.SendMsg;
        Map<String, String> params = new HashMap<>();
        params.put("mobile",phone);
        params.put("type",type+"");
        // With +"", a null devicecode or version is sent as the text "null", while a null phone is
        // put into the map as is.
        params.put("deviceCode",devicecode+"");
        params.put("version",version+"");
        params.put("tokenkey",ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject response) {
                BaseEntity baseEntity = JSONUtils.fromJson(response.toString(), new TypeToken<BaseEntity>() {});
                if (ApiUtils.checkData(baseEntity)) {
                    listener.onSuccess(baseEntity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String errorMsg, Throwable throwable) {
                listener.onFailure(errorMsg);

            }
        }, tag);
    }
}
