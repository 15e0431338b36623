/*
 * Posts the paging request for red-packet records and turns the JSON reply into a PackageEntity
 * for the listener. If the reply passes the data check, onSuccess gets its payload; otherwise
 * onFailure gets either the error text from the reply or the network status code.
 */
package com.alberio.yaoxia.mvp.adv.model;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.entity.PackageEntity;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.JSONUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * <p>描述：展示红包</p>
 */
public class ShowRedModel implements IShowRedModel{
    @Override
    public void showAllRedList(int uid,int lastId,int pagesize,String time,final AbsModel.OnLoadListener<PackageEntity> onLoadListener, Object tag) {
        String url= ApiConstant.GETREDPACKAGE;
        Map<String,String> map=new HashMap<>();
        // Every parameter is sent as a string built by concatenation, so a null time goes out as
        // the text "null".
        map.put("uid",""+uid);
        map.put("lastId",""+lastId);
        map.put("pageSize",""+pagesize);
        map.put("time",""+time);
        map.put("tokenkey",""+ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject jsonObject) {
                TypeToken<BaseEntity<PackageEntity>> type = new TypeToken<BaseEntity<PackageEntity>>() {
                };
                BaseEntity<PackageEntity> entity = JSONUtils.fromJson(jsonObject.toString(), type);
                // A reply that parses but fails the data check is reported as a failure carrying
                // the server's error text, not as empty data.
                if (ApiUtils.checkData(entity)) {
                    onLoadListener.onSuccess(entity.getData());
                } else {
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(entity));
                }
            }

            @Override
            public void onFailure(String statustcode, Throwable throwable) {
                onLoadListener.onFailure(statustcode);
            }
        }, tag);
    }
}
