/*
 * Binds an account to a user by posting its type, holder name, card number and bank to the
 * AddZhangHu endpoint with the shared tokenkey. It then reports the server's verdict through an
 * OnLoadListener.
 */
package com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.mvp.doctor_mine.model.IBindAccountModel;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.JSONUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class BindAccountModel implements IBindAccountModel {
    @Override
    public void bindAccount(int uid, int type, String name, String card, String bank, final AbsModel.OnLoadListener onLoadListener, Object tag) {
        String url = ApiConstant.AddZhangHu;
        Map<String, String> map = new HashMap<>();

        // Each value is built with empty-string concatenation, so a null name, card or bank is
        // sent as the text null rather than left out.
        map.put("uid", "" + uid);
        map.put("type", "" + type);
        map.put("name", "" + name);
        map.put("card", "" + card);
        map.put("bank", "" + bank);
        map.put("tokenkey", ApiConstant.tokenkey);

        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject obj) {
                BaseEntity result = JSONUtils.fromJson(obj.toString(), new TypeToken<BaseEntity>() {
                });
                // Success passes the data field of an untyped BaseEntity. A failed check passes
                // ApiUtils.getDataErrorInfo, and transport errors pass OkhttpNetUtil's message.
                if (ApiUtils.checkData(result)) {
                    onLoadListener.onSuccess(result.getData());
                } else {
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(result));
                }
            }


            @Override
            public void onFailure(String back, Throwable e) {
                onLoadListener.onFailure(back);
            }
        }, tag);
    }
}
