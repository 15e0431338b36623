/*
 * Sends cart and product requests to the server for the shop screens and turns each reply into a
 * call on the caller's listener. Every method builds a string map of form fields, always adds the
 * shared ApiConstant.tokenkey, and posts the map with OkhttpNetUtil.post under the caller's tag.
 * The JSON reply is parsed by JSONUtils into a BaseEntity typed for that endpoint.
 * ApiUtils.checkData then decides whether its data goes to onSuccess or the
 * ApiUtils.getDataErrorInfo text goes to onFailure, and isCanSubmit adds a third outcome.
 * Transport failures pass only the message on and drop the Throwable. No method keeps state, so
 * calls may come in any order.
 */
package com.alberio.yaoxia.mvp.doctor.model;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.entity.ShopList;
import com.alberio.yaoxia.entity.ShopPrice;
import com.alberio.yaoxia.entity.SortMedicineEntity;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.JSONUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ShopModel implements IShopModel {
    @Override
    public void getAllRecommondList(int uid, int lastid, int ps, final AbsModel.OnLoadListener<List<SortMedicineEntity>> listener, Object tag) {
        String url = ApiConstant.GETRECOMMONLIST;
        Map<String,String> map = new HashMap<>();
        map.put("uid",""+uid);
        map.put("lastid",""+lastid);
        map.put("ps",""+ps);
        map.put("tokenkey",""+ ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                // The anonymous TypeToken subclass keeps the generic element type at runtime,
                // which Gson needs to build SortMedicineEntity items rather than untyped maps.
                BaseEntity<List<SortMedicineEntity>> base = JSONUtils.fromJson(result.toString(),new TypeToken<BaseEntity<List<SortMedicineEntity>>>(){});
                if(ApiUtils.checkData(base)){
                    listener.onSuccess(base.getData());
                }else {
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
    public void isCanSubmit(int uid, String CartStr, int Cal, final AbsModel.OnLoadListener2 listener2, Object tag) {
        String url = ApiConstant.ISCANSUBMIT;
        Map<String,String> map = new HashMap<>();
        map.put("UId",""+uid);
        // ""+CartStr turns a null cart string into the text "null" instead of leaving the field
        // out.
        map.put("CartStr",""+CartStr);
        map.put("Cal",""+Cal);
        map.put("tokenkey",""+ ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                // Parsed with a raw BaseEntity token, so getData hands the listener whatever Gson
                // builds from the data field, not a typed entity.
                BaseEntity base = JSONUtils.fromJson(result.toString(),new TypeToken<BaseEntity>(){});
                if(ApiUtils.checkData(base)){
                    listener2.onSuccess(base.getData());
                }else if (base.getResult().getResultCode().equals("-77")){//result message is "code,message"
                     String resultMsg=base.getResult().getResultMsg();
                    // The message is split on commas. For "3,Out of stock" the code parses to 3
                    // and the message is "Out of stock". Only the text between the first and
                    // second comma is kept, and a code part that is not a whole number makes
                    // Integer.parseInt throw.
                    String   code=resultMsg.split(",")[0];
                    String message=resultMsg.split(",")[1];
                    listener2.onFailure77(Integer.parseInt(code),message);
                } else {
                    listener2.onFailure(ApiUtils.getDataErrorInfo(base));
                }
            }

            // Transport failures go to plain onFailure, never to onFailure77.
            @Override
            public void onFailure(String msg, Throwable t) {
                listener2.onFailure(msg);
            }
        },tag);

    }

    @Override
    public void getShopList(int uid, final AbsModel.OnLoadListener<ShopList> listener, Object tag) {
        String url = ApiConstant.SHOPLIST;
        Map<String,String> map = new HashMap<>();
        map.put("uid",""+uid);
        map.put("tokenkey",""+ApiConstant.tokenkey);
        OkhttpNetUtil.post(url,map,new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity<ShopList> baseModel = JSONUtils.fromJson(result.toString(),new TypeToken<BaseEntity<ShopList>>(){});
                if(ApiUtils.checkData(baseModel)){
                    listener.onSuccess(baseModel.getData());
                }else{
                    listener.onFailure(ApiUtils.getDataErrorInfo(baseModel));
                }
            }

            @Override
            public void onFailure(String msg, Throwable t) {
                listener.onFailure(msg);
            }
        },tag);
    }

    @Override
    public void addShop(int uid,  String shopstr,final AbsModel.OnLoadListener listener, Object tag) {
        String url = ApiConstant.ADDSHOP;
        Map<String,String> map = new HashMap<>();
        map.put("uid",""+uid);
        map.put("shopstr",""+shopstr);
        map.put("tokenkey",""+ApiConstant.tokenkey);
        OkhttpNetUtil.post(url,map,new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity<ShopPrice> baseModel = JSONUtils.fromJson(result.toString(),new TypeToken<BaseEntity<ShopPrice>>(){});
                if(ApiUtils.checkData(baseModel)){
                    listener.onSuccess(baseModel.getData());
                }else{
                    listener.onFailure(ApiUtils.getDataErrorInfo(baseModel));
                }
            }
            @Override
            public void onFailure(String msg, Throwable t) {
                listener.onFailure(msg);
            }
        },tag);

    }

    @Override
    public void deleteShop(int uid,int state, String productid, final AbsModel.OnLoadListener<ShopPrice> listener, Object tag) {
        String url = ApiConstant.DELETESHOP;
        Map<String,String> map = new HashMap<>();
        map.put("uid",""+uid);
        map.put("state",""+state);
        map.put("shopstr",productid);
        map.put("tokenkey",""+ApiConstant.tokenkey);
        OkhttpNetUtil.post(url,map,new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity<ShopPrice> baseEntity = JSONUtils.fromJson(result.toString(),new TypeToken<BaseEntity<ShopPrice>>(){});
                if(ApiUtils.checkData(baseEntity)){
                    listener.onSuccess(baseEntity.getData());
                }else{
                    listener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String s, Throwable throwable) {
                listener.onFailure(s);
            }
        },tag);
    }

    @Override
    public void caculateSum(int uid, String productid, final AbsModel.OnLoadListener<ShopPrice> listener, Object tag) {
        String url = ApiConstant.CACULATESUM;
        Map<String,String> map = new HashMap<>();
        map.put("uid",""+uid);
        map.put("shopstr",productid);
        map.put("tokenkey",""+ApiConstant.tokenkey);
        OkhttpNetUtil.post(url,map,new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity<ShopPrice> baseEntity = JSONUtils.fromJson(result.toString(),new TypeToken<BaseEntity<ShopPrice>>(){});
                if(ApiUtils.checkData(baseEntity)){
                    listener.onSuccess(baseEntity.getData());
                }else{
                    listener.onFailure(ApiUtils.getDataErrorInfo(baseEntity));
                }
            }

            @Override
            public void onFailure(String s, Throwable throwable) {
                listener.onFailure(s);
            }
        },tag);
    }

    @Override
    public void upshopnum(int uid, String productid, final AbsModel.OnLoadListener<ShopPrice> listener, Object tag) {
        String url = ApiConstant.UPSHOPNUM;
        Map<String,String> map = new HashMap<>();
        map.put("uid",""+uid);
        map.put("shopstr",productid);
        map.put("tokenkey",""+ApiConstant.tokenkey);
        OkhttpNetUtil.post(url,map,new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity<ShopPrice> baseModel = JSONUtils.fromJson(result.toString(),new TypeToken<BaseEntity<ShopPrice>>(){});
                if(ApiUtils.checkData(baseModel)){
                    listener.onSuccess(baseModel.getData());
                }else{
                    listener.onFailure(ApiUtils.getDataErrorInfo(baseModel));
                }
            }

            @Override
            public void onFailure(String s, Throwable throwable) {
                listener.onFailure(s);
            }
        },tag);
    }

    @Override
    public void shopCount(int uid, final AbsModel.OnLoadListener<ShopPrice> listener, Object tag) {
        String url = ApiConstant.GETSHOPCOUNT;
        Map<String,String> map = new HashMap<>();
        map.put("uid",""+uid);
        map.put("tokenkey",""+ApiConstant.tokenkey);
        OkhttpNetUtil.post(url,map,new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject result) {
                BaseEntity<ShopPrice> baseModel = JSONUtils.fromJson(result.toString(),new TypeToken<BaseEntity<ShopPrice>>(){});
                if(ApiUtils.checkData(baseModel)){
                    listener.onSuccess(baseModel.getData());
                }else{
                    listener.onFailure(ApiUtils.getDataErrorInfo(baseModel));
                }
            }

            @Override
            public void onFailure(String s, Throwable throwable) {
                listener.onFailure(s);
            }
        },tag);
    }
}
