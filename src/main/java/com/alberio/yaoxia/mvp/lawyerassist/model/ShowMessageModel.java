/*
 * Loads a list of AnswerEntity records for one user id from the GETREPLYLIST endpoint and passes
 * them to an OnLoadListener. It follows the same map, post, parse and check sequence as the other
 * models here.
 */
package com.alberio.yaoxia.mvp.lawyerassist.model;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.entity.AnswerEntity;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.JSONUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ShowMessageModel implements IShowMessageModel {

    @Override
    public void showAllMessage(int userid, int ps,int lastid, final OnLoadListener<List<AnswerEntity>> listOnLoadListener, Object tag) {
        String url = ApiConstant.GETREPLYLIST;
        Map<String,String> map = new HashMap<>();
        // All three ints are turned into decimal text, so userid 7 with lastid 0 is sent as "7"
        // and "0".
        map.put("userid",""+userid);
        map.put("ps",""+ps);
        map.put("lastid",""+lastid);
        map.put("tokenkey",""+ApiConstant.tokenkey);
        OkhttpNetUtil.post(url,map,new OkhttpNetUtil.ResultCallback(){
            @Override
            public void OnSuccess(JSONObject baseResponse){
                // The TypeToken subclass keeps List<AnswerEntity> as the data type, so the
                // listener gets typed entities; a rejected entity yields the getDataErrorInfo text
                // instead.
                BaseEntity<List<AnswerEntity>> entity = JSONUtils.fromJson(baseResponse.toString(), new TypeToken<BaseEntity<List<AnswerEntity>>>() {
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
