/*
 * Requests the powder list from the server with only the tokenkey parameter and turns the reply
 * into a list of PowdonEntity for the listener. OkhttpNetUtil performs the POST and calls back
 * with a JSONObject. The listener is called directly inside those callbacks, with no hand-off to
 * the main thread in this class.
 */
package com.alberio.yaoxia.mvp.kaifang.model;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.entity.PowdonEntity;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.JSONUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class PowdonModel implements IPowdonModel {

    @Override
    public void getAllPowdon(AbsModel.OnLoadListener<List<PowdonEntity>> listResult, Object tag) {
        String url = ApiConstant.GETPOWDONLIST;
        Map<String, String> params = new HashMap<>();
        params.put("tokenkey", ApiConstant.tokenkey);

        OkhttpNetUtil.post(url, params, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                // The JSONObject is turned back into text so that Gson, guided by the TypeToken,
                // can rebuild the generic BaseEntity<List<PowdonEntity>>.
                BaseEntity<List<PowdonEntity>> entity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity<List<PowdonEntity>>>() {
                });
                if (ApiUtils.checkData(entity)) {
                    listResult.onSuccess(entity.getData());
                } else {
                    listResult.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String errorMsg, Throwable e) {
                // Only errorMsg reaches the listener on a transport error.
                listResult.onFailure(errorMsg);
            }
        }, tag);
    }
}
