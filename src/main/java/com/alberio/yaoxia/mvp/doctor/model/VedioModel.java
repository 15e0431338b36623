/*
 * Loads data for the video screens from the server: category titles, several video lists and
 * notices. Each method fills a string map with its fields plus ApiConstant.tokenkey and posts it
 * with OkhttpNetUtil.post under the caller's tag. The JSON reply is parsed into a BaseEntity of
 * the listed entity type. ApiUtils.checkData decides whether the data reaches onSuccess or the
 * ApiUtils.getDataErrorInfo text reaches onFailure, and a transport failure forwards only its
 * message. The methods keep no state between calls.
 */
package com.alberio.yaoxia.mvp.doctor.model;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.entity.NaticeEntity;
import com.alberio.yaoxia.entity.VedioListEntity;
import com.alberio.yaoxia.entity.VedioTitleEntity;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.JSONUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class VedioModel implements IVedioModel{
    @Override
    public void getTitle(final AbsModel.OnLoadListener<List<VedioTitleEntity>> listener, Object tag) {
        String url = ApiConstant.GETVEDIOTITLE;
        Map<String,String> map = new HashMap<>();
        map.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                // The anonymous TypeToken subclass carries the full generic type, so Gson fills
                // the list with VedioTitleEntity objects rather than maps.
                BaseEntity<List<VedioTitleEntity>> base = JSONUtils.fromJson(result.toString(),new TypeToken<BaseEntity<List<VedioTitleEntity>>>(){});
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

    @Override
    public void getVedioList(int pagesize, String category, String key, int lastId, int userid, final AbsModel.OnLoadListener<List<VedioListEntity>> listener, Object tag) {
        String url = ApiConstant.GETINDEXVEDIOLIST;
        Map<String,String> map = new HashMap<>();
        map.put("ps",""+pagesize);
        map.put("category",category);
        map.put("lastid",""+lastId);
        map.put("key",""+key);
        map.put("userid",""+userid);
        map.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity<List<VedioListEntity>> base = JSONUtils.fromJson(result.toString(),new TypeToken<BaseEntity<List<VedioListEntity>>>(){});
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

    @Override
    public void getThemeVedio(int ps, final AbsModel.OnLoadListener<List<VedioListEntity>> listener, Object tag) {
        String url = ApiConstant.GETTHEMEVIDEO;
        Map<String,String> map = new HashMap<>();
        map.put("tokenkey", ApiConstant.tokenkey);
        map.put("ps",""+ps);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity<List<VedioListEntity>> base = JSONUtils.fromJson(result.toString(),new TypeToken<BaseEntity<List<VedioListEntity>>>(){});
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

    @Override
    public void getFamousVedio(int uid, int lastId, int pageSize, final AbsModel.OnLoadListener<List<VedioListEntity>> listener, Object tag) {
        String url = ApiConstant.FAMOUSCLASSICAL;
        Map<String,String> map = new HashMap<>();
        map.put("uid",""+uid);
        map.put("lastId",""+lastId);
        map.put("pageSize",""+pageSize);
        map.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url,map,new OkhttpNetUtil.ResultCallback() {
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
            public void onFailure(String s, Throwable throwable) {
                listener.onFailure(s);
            }
        },tag);
    }

    @Override
    public void getNotice(int ps, final AbsModel.OnLoadListener<List<NaticeEntity>> listOnLoadListener,Object tag) {
        String url = ApiConstant.GETNOTICE;
        Map<String,String> map = new HashMap<>();
        map.put("ps",""+ps);
        map.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url,map,new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity<List<NaticeEntity>> base=JSONUtils.fromJson(result.toString(),new TypeToken<BaseEntity<List<NaticeEntity>>>(){});
                if(ApiUtils.checkData(base)){
                    listOnLoadListener.onSuccess(base.getData());
                }else {
                    listOnLoadListener.onFailure(ApiUtils.getDataErrorInfo(base));
                }
            }

            @Override
            public void onFailure(String s, Throwable throwable) {
                listOnLoadListener.onFailure(s);
            }
        },tag);
    }


}
