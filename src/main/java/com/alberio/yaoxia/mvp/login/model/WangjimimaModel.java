/*
 * Model for the forgotten-password flow: it looks up an account, sends an SMS verification code
 * and sets a new password, each through one form POST via OkhttpNetUtil with ApiConstant.tokenkey
 * added. Every call reports back only through the AbsModel.OnLoadListener it is given. A reply is
 * parsed into BaseEntity and its data goes to onSuccess when ApiUtils.checkData accepts it;
 * otherwise ApiUtils.getDataErrorInfo goes to onFailure. Transport errors reach onFailure as the
 * network message, and tagP is passed straight through to OkhttpNetUtil.post.
 */
package com.alberio.yaoxia.mvp.login.model;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.entity.FindPwdEntity;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.JSONUtils;
import com.alberio.yaoxia.utils.Mlog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class WangjimimaModel implements IWangjimimaModel {

    @Override
    public void FindPwd(String accountName, final AbsModel.OnLoadListener<FindPwdEntity> onLoadListener,Object tagP) {
        // Posts accountName to the FindPwd endpoint; the reply's data is typed as FindPwdEntity,
        // so the listener gets it already parsed.
        String url=ApiConstant.FindPwd;
        Map<String, String> map = new HashMap<>();
        map.put("accountName", accountName);
        map.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject jsonObject) {
                Mlog.e("===忘记密码获取用户名====", "=======" + jsonObject.toString());
                // The anonymous TypeToken subclass keeps the generic BaseEntity<FindPwdEntity>
                // type at runtime, which Gson needs to build the nested data object instead of a
                // generic map.
                BaseEntity<FindPwdEntity> entity = JSONUtils.fromJson(jsonObject.toString(), new TypeToken<BaseEntity<FindPwdEntity>>() {});
                if (ApiUtils.checkData(entity)) {
                    onLoadListener.onSuccess(entity.getData());
                } else {
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String errMsg, Throwable e) {
                // The Throwable is dropped here; only the message text reaches the listener.
                onLoadListener.onFailure(errMsg);
            }
        }, tagP);
    }

    @Override
    public void ResetPwd(String password, int uid, String code, final AbsModel.OnLoadListener onLoadListener,Object tagP) {
        // Sends the new password together with the account uid and the SMS code; edType is fixed
        // at "1" for this flow.
        String url=ApiConstant.ResetPwd1;
        Map<String, String> map = new HashMap<>();
        map.put("password", password);
        // The int is turned into text for the form map, so uid 42 is sent as "42".
        map.put("uid",uid+"");
        map.put("code",code);
        map.put("edType","1");
        map.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject jsonObject) {
                Mlog.e("===忘记密码修改密码====", "=======" + jsonObject.toString());
                // A raw BaseEntity is used here, so the data handed to onSuccess carries no
                // declared type.
                BaseEntity entity = JSONUtils.fromJson(jsonObject.toString(), new TypeToken<BaseEntity>() {});
                if (ApiUtils.checkData(entity)) {
                    onLoadListener.onSuccess(entity.getData());
                } else {
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String errMsg, Throwable e) {
                onLoadListener.onFailure(errMsg);
            }
        }, tagP);
    }

    /**
     * 发送验证码
     */
    @Override
    public void SendRegSms(String mobile, int type, String deviceCode, String version, final AbsModel.OnLoadListener onLoadListener, Object tagP) {
        String url=ApiConstant.SendMsg;
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("type",type+"");
        // String concatenation turns a null deviceCode or version into the text "null" rather than
        // putting a null value in the map.
        map.put("deviceCode",deviceCode+"");
        map.put("version",version+"");
        map.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject jsonObject) {
                Mlog.e("===发送验证码====", "=======" + jsonObject.toString());
                BaseEntity entity = JSONUtils.fromJson(jsonObject.toString(), new TypeToken<BaseEntity>() {});
                if (ApiUtils.checkData(entity)) {
                    onLoadListener.onSuccess(entity.getData());
                } else {
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String errMsg, Throwable e) {
                onLoadListener.onFailure(errMsg);
            }
        }, tagP);
    }
}
