/*
 * Loads a page of XiaBeanEntity records for a user from the ApiConstant.GETALLCREDIT endpoint and
 * hands them to the caller's listener. getAllXiaBean posts uid, type, lastid, size and tokenkey
 * with OkhttpNetUtil.post. ApiUtils.checkData on the parsed reply picks between onSuccess with the
 * list and onFailure with the ApiUtils.getDataErrorInfo text. A transport failure forwards only
 * its message.
 */
package com.alberio.yaoxia.mvp.doctor.model;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.entity.XiaBeanEntity;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.JSONUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class XiaBeanModel implements IXiaBeanModel{
    @Override
    public void getAllXiaBean(int uid, int type, int lastid,int size,final AbsModel.OnLoadListener<List<XiaBeanEntity>> listener, Object tag) {
        String url = ApiConstant.GETALLCREDIT;
        Map<String,String> map = new HashMap<>();
        map.put("uid",""+uid);
        map.put("type",""+type);
        map.put("lastid",""+lastid);
        // The page size goes out under "size", not the "ps" key the other list requests use. All
        // four ints are sent as decimal strings, so type 1 becomes "1".
        map.put("size",""+size);
        map.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url,map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity<List<XiaBeanEntity>> base = JSONUtils.fromJson(result.toString(),new TypeToken<BaseEntity<List<XiaBeanEntity>>>(){});
                if(ApiUtils.checkData(base)){
                    listener.onSuccess(base.getData());
                }else{
                    listener.onFailure(ApiUtils.getDataErrorInfo(base));
                }
            }

            @Override
            public void onFailure(String msg, Throwable t) {
                listener.onFailure(msg);
            }
        },tag);
    }
}
