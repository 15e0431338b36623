/*
 * Requests a user's wallet summary and passes the parsed WalletSummaryEntity to the caller's
 * listener. getIndexInfo posts uid and tokenkey with OkhttpNetUtil.post. ApiUtils.checkData on the
 * parsed BaseEntity chooses between onSuccess with its data and onFailure with the
 * ApiUtils.getDataErrorInfo text. A transport failure forwards its message only.
 */
package com.alberio.yaoxia.mvp.doctor.model;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.entity.WalletSummaryEntity;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.JSONUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class WalletSummaryModel implements IWalletSummaryModel {
    @Override
    public void getIndexInfo(int uid, final AbsModel.OnLoadListener<WalletSummaryEntity> listener, Object tag) {
        String url = ApiConstant.GETWALLETINDEX;

        Map<String,String> map = new HashMap<>();
        // uid is sent as a decimal string, so 42 becomes "42". tokenkey below is put without that
        // conversion.
        map.put("uid",""+uid);
        map.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity<WalletSummaryEntity> baseEntity= JSONUtils.fromJson(result.toString(),new TypeToken<BaseEntity<WalletSummaryEntity>>(){});
                if(ApiUtils.checkData(baseEntity)){
                    listener.onSuccess(baseEntity.getData());
                }else{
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
