/*
 * Fetches one StringEntity for a question id and category from the GETDETAILBYQUESTION endpoint
 * and delivers it through an OnLoadListener. If the request fails or ApiUtils rejects the parsed
 * BaseEntity, it delivers an error message instead.
 */
package com.alberio.yaoxia.mvp.lawyerassist.model;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.entity.StringEntity;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.JSONUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class MessageModel implements IMessageModel {
    @Override
    public void getAnswerByQuestion(int qid,String catrgory, final OnLoadListener<StringEntity> listener, Object tag) {
        String url = ApiConstant.GETDETAILBYQUESTION;
        Map<String, String> map = new HashMap<>();
        map.put("qid", "" + qid);
        // The parameter spelled catrgory is sent under the form field category, and a null value
        // becomes the text "null".
        map.put("category","" + catrgory);
        // The token goes in without concatenation, so the map stores the constant itself.
        map.put("tokenkey",ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject baseResponse) {
                BaseEntity<StringEntity> entity = JSONUtils.fromJson(baseResponse.toString(), new TypeToken<BaseEntity<StringEntity>>() {
                });
                if (ApiUtils.checkData(entity)) {
                    listener.onSuccess(entity.getData());
                } else {
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String errorMsg, Throwable exception) {
                listener.onFailure(errorMsg);
            }
        }, tag);

    }
}
