/*
 * Implements registration: sendRegSms requests an SMS code and register submits the account with
 * its profile fields. Both post a form map carrying ApiConstant.tokenkey through OkhttpNetUtil and
 * answer through OnLoadListener. Replies are parsed into a BaseEntity and judged by
 * ApiUtils.checkData, while transport failures pass their message on unchanged.
 */
package com.alberio.yaoxia.mvp.login.model;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.entity.UserEntity;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.JSONUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class RegisterModelImpl implements IRegisterModel {

    /**
     * The empty-string appends turn a null devicecode or version into the text "null".
     */
    @Override
    public void sendRegSms(String mobile, int type, String devicecode, String version, final AbsModel.OnLoadListener onLoadListener, Object tag) {
        String url = ApiConstant.SendMsg;

        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("type", type + "");
        map.put("deviceCode", devicecode + "");
        map.put("version", version + "");
        map.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity bean = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity>() {
                });
                // A passing check yields a fixed success text and a failing one a fixed failure
                // text, so the server's own error details never reach the caller.
                if (ApiUtils.checkData(bean)) {
                    onLoadListener.onSuccess("发送成功！");
                } else {
                    onLoadListener.onFailure("发送失败！");
                }
            }

            @Override
            public void onFailure(String message, Throwable e) {
                onLoadListener.onFailure(message);
            }
        }, tag);
    }

    /**
     * Maps arguments onto server field names: nickname goes out as nick and rid as registerId. Int
     * arguments are sent as decimal strings, so edType 2 becomes "2".
     */
    @Override
    public void register(String mobile, String code, int utype, String wxid, String img, String nickname, String sn, int flag, String openid1, String openid2, String rid, int edType, String name, String occupation, String hospital, int gender, String regionName, final AbsModel.OnLoadListener<UserEntity> onLoadListener, Object tag) {
        String url = ApiConstant.REGISTER;
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("code", code);
        map.put("utype", utype + "");
        map.put("wxid", wxid);
        map.put("img", img);
        map.put("nick", nickname);
        map.put("sn", sn);
        map.put("flag", flag + "");
        map.put("openid1", openid1);
        map.put("openid2", openid2);
        map.put("registerId", rid);
        map.put("edType", edType + "");
        //注册时的信息
        map.put("name", name);
        map.put("occupation", occupation);
        map.put("hospital", hospital);
        map.put("gender", gender + "");


        map.put("regionName", regionName);
        // The version field is a fixed literal here, not the version name read at runtime as in
        // LoginModelImpl.sendMsg.
        map.put("version", "16843291");
        map.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity<UserEntity> bean = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity<UserEntity>>() {
                });
                // A passing check delivers the new account's UserEntity, and otherwise the caller
                // gets the API error text.
                if (ApiUtils.checkData(bean)) {
                    onLoadListener.onSuccess(bean.getData());
                } else {
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(bean));
                }
            }

            @Override
            public void onFailure(String message, Throwable e) {
                onLoadListener.onFailure(message);
            }
        }, tag);
    }
}
