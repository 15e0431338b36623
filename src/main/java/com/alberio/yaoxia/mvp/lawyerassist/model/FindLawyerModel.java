/*
 * Requests LawyerEntity records matching a search text from the GETALLLAWYERLIST endpoint and
 * returns them through an OnLoadListener. It uses the same post, parse, check and dispatch
 * sequence as the other models in this package.
 */
package com.alberio.yaoxia.mvp.lawyerassist.model;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.entity.LawyerEntity;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.JSONUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class FindLawyerModel implements IFindLawyerModel {

    @Override
    public void getLawyerList(int ps,String Key,int lastid, final OnLoadListener<List<LawyerEntity>> listOnLoadListener, Object tag) {
        String url = ApiConstant.GETALLLAWYERLIST;
        Map<String, String> map = new HashMap<>();
        map.put("ps", "" + ps);
        // The parameter is named Key but is sent under the lowercase form field key, and a null
        // value is sent as the text "null".
        map.put("key","" + Key);
        map.put("lastid","" + lastid);
        // The token is put into the map directly, without the empty-string concatenation used for
        // the other fields, so the map carries the constant's exact value.
        map.put("tokenkey",ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject baseResponse) {
                BaseEntity<List<LawyerEntity>> entity = JSONUtils.fromJson(baseResponse.toString(), new TypeToken<BaseEntity<List<LawyerEntity>>>() {
                });
                if (ApiUtils.checkData(entity)) {
                    listOnLoadListener.onSuccess(entity.getData());
                } else {
                    listOnLoadListener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String errorMsg, Throwable exception) {
                listOnLoadListener.onFailure(errorMsg);
            }
        }, tag);
    }
}
