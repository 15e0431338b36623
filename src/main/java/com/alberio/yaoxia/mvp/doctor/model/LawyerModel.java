/*
 * Implements the collection question query by posting form fields over HTTP and parsing the JSON
 * reply into QuestionEntity items. The listener gets the data when ApiUtils.checkData accepts the
 * parsed entity, the text from ApiUtils.getDataErrorInfo otherwise, and the transport message when
 * the request itself fails.
 */
package com.alberio.yaoxia.mvp.doctor.model;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.entity.QuestionEntity;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.JSONUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class LawyerModel implements ILawyerModel {

    @Override
    public void getAllCollectionMessage(int uid, int ps, int lastid, final OnLoadListener<List<QuestionEntity>> listener, Object tag) {
        String url = ApiConstant.GETMYCOLLECTIONPROBLEM;
        // Every form value is a String, so the ints are turned into text by string concatenation;
        // for example, uid 42 becomes "42".
        Map<String,String> map = new HashMap<String,String>();
        map.put("uid",""+uid);
        map.put("ps",""+ps);
        map.put("tokenkey", ApiConstant.tokenkey);
        map.put("lastid",""+lastid);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback(){

            @Override
            public void OnSuccess(JSONObject result) {
                // The anonymous TypeToken subclass keeps the full generic type, which Gson needs
                // to build the nested List of QuestionEntity.
                BaseEntity<List<QuestionEntity>> entity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity<List<QuestionEntity>>>() {
                });
                if(ApiUtils.checkData(entity)){
                    listener.onSuccess(entity.getData());
                }else{
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String message,Throwable e) {
                // Only the message reaches the listener; the Throwable is not passed on.
                listener.onFailure(message);

            }
        },tag);
    }


}
