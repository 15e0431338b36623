/*
 * Posts the submitted person details, plus ApiConstant.tokenkey, as string form fields to
 * ApiConstant.JOININSURANCE and relays the outcome to the caller's listener. The JSON reply is
 * parsed into a BaseEntity. ApiUtils.checkData then chooses between onSuccess with the entity's
 * data and onFailure with ApiUtils' error text. Transport errors pass only their message through.
 */
package com.alberio.yaoxia.mvp.security.model;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.JSONUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SecurityInfoModel implements ISecurityInfoModel {

    @Override
    public void joinInsurance(int sid, int uid, String uname, String mobile, String idcard, String doctorNo, final OnLoadListener listener, Object tag) {
        String url = ApiConstant.JOININSURANCE;
        Map<String, String> params = new HashMap<>();
        // The int arguments become strings by concatenation with an empty string, and the sid
        // argument goes out under the key id.
        params.put("id", sid+"");
        params.put("uid", uid+"");
        params.put("uname", uname);
        params.put("mobile", mobile);
        params.put("idcard", idcard);
        params.put("doctorNo", doctorNo);
        params.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
                    @Override
                    public void OnSuccess(JSONObject result) {
                        // No type argument is given to BaseEntity, so the data handed to onSuccess
                        // is untyped.
                        BaseEntity data = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity>() {
                        });
                        if (ApiUtils.checkData(data)) {
                            listener.onSuccess(data.getData());
                        } else {
                            listener.onFailure(ApiUtils.getDataErrorInfo(data));
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg, Throwable e) {
                        // The Throwable is dropped; the listener receives only the message.
                        listener.onFailure(errorMsg);
                    }
                }
        , tag);

    }
}
