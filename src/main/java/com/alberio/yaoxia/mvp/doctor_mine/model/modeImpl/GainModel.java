/*
 * Fetches one page of ShouYiEntity records for a user and type, then delivers the list or an error
 * string through the listener. The class has no state of its own.
 */
package com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.entity.ShouYiEntity;
import com.alberio.yaoxia.mvp.doctor_mine.model.IGainModel;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.JSONUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class GainModel implements IGainModel {

    /**
     * Paging is by cursor. The keys are lowercase lastid and size, not the lastId and pageSize of
     * the prescription list, so their spelling must stay as it is. type is sent as a plain number
     * string.
     */
    @Override
    public void getAllMoneyFlow(int uid, int type, int lastid, int pagesize, final AbsModel.OnLoadListener<List<ShouYiEntity>> listener, Object tag) {
        String url = ApiConstant.GETCASHFLOW;
        Map<String, String> map = new HashMap<>();
        map.put("uid",""+uid);
        map.put("type",""+type);
        map.put("lastid",""+lastid);
        map.put("size",""+pagesize);
        map.put("tokenkey",ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity<List<ShouYiEntity>> entity = JSONUtils.fromJson(result.toString(), new TypeToken<BaseEntity<List<ShouYiEntity>>>() {});
                if(ApiUtils.checkData(entity)){
                    listener.onSuccess(entity.getData());
                }else{
                    listener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }
            @Override
            public void onFailure(String message, Throwable error) {
                // Only the message of a transport failure reaches the listener.
                listener.onFailure(message);
            }
        },tag);
    }
}
