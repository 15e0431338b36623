/*
 * Fetches one page of the user's collected videos from the server and hands the parsed list to the
 * caller's listener. getAllCollectionVedio posts uid, ps, lastid and tokenkey with
 * OkhttpNetUtil.post, and the JSON reply is parsed into a BaseEntity holding a list of
 * VedioListEntity. ApiUtils.checkData then picks between onSuccess with the list and onFailure
 * with the ApiUtils.getDataErrorInfo text.
 */
package com.alberio.yaoxia.mvp.doctor.model;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.entity.VedioListEntity;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.JSONUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class VedioFragmentModel implements IVedioFragmentModel {
    @Override
    public void getAllCollectionVedio(int uid, int pagesize, int lastid, final AbsModel.OnLoadListener<List<VedioListEntity>> listener, Object tag) {
        String url = ApiConstant.GETMYCOLLECTIONVIDEO;
        Map<String,String> map = new HashMap<>();
        map.put("uid",""+uid);
        // The pagesize parameter goes out under the short key "ps".
        map.put("ps",""+pagesize);
        map.put("lastid",""+lastid);
        // tokenkey is put without the ""+ conversion used for the other fields, so its value is
        // sent as it is.
        map.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url,map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity<List<VedioListEntity>> base= JSONUtils.fromJson(result.toString(),new TypeToken<BaseEntity<List<VedioListEntity>>>(){});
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
