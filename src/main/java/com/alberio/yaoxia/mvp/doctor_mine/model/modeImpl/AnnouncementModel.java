/*
 * Wraps four announcement endpoints: paging through announcements, sending one, reading the latest
 * one and recalling one. Each method builds a string map that includes the shared tokenkey and
 * posts it with OkhttpNetUtil. The response JSON is parsed into a BaseEntity of the expected type,
 * and the listener gets either the data or ApiUtils.getDataErrorInfo. Transport failures forward
 * the message OkhttpNetUtil supplies. The methods share no state, so they can be called in any
 * order.
 */
package com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.Announcement;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.entity.LastAnnouncement;
import com.alberio.yaoxia.mvp.doctor_mine.model.IAnnouncementModel;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.JSONUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class AnnouncementModel implements IAnnouncementModel {


     @Override
     public void getLatestAnnouncements(int id,int page, int limit, final AbsModel.OnLoadListener<List<Announcement>> onLoadListener, Object tag) {
         String url = ApiConstant.GetLatestAnnouncementV600;

         Map<String, String> map = new HashMap<>();

         // The id argument is sent under uid, and page and limit become pageNum and pageSize, so
         // page 2 with limit 10 posts pageNum "2" and pageSize "10".
         map.put("uid", "" + id);
         map.put("pageNum", "" + page);
         map.put("pageSize", "" + limit);
         map.put("tokenkey", ApiConstant.tokenkey);

         OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
             @Override
             public void OnSuccess(JSONObject obj) {
                 // The TypeToken keeps the List of Announcement type, so each element is built as
                 // an Announcement.
                 BaseEntity<List<Announcement>> result = JSONUtils.fromJson(obj.toString(),
                         new TypeToken<BaseEntity<List<Announcement>>>(){});
                 if(ApiUtils.checkData(result)){
                     onLoadListener.onSuccess(result.getData());
                 }else{
                     onLoadListener.onFailure(ApiUtils.getDataErrorInfo(result));
                 }
             }

             @Override
             public void onFailure(String msg, Throwable e) {
                 onLoadListener.onFailure(msg);
             }
         }, tag);
    }

     @Override
     public void sendAnnouncement(int id,int uid,String content,int status,String images ,final AbsModel.OnLoadListener onLoadListener,Object tag){
         String url = ApiConstant.SendAnnouncementV600;

         Map<String, String> map = new HashMap<>();

         // Parameter names and keys cross over here: id goes out as noticeId, uid as uid, and
         // status as isSend.
         map.put("uid", "" + uid);
         map.put("noticeId", "" + id);
         // content is put in as is, without concatenation, so a null content enters the map as
         // null rather than the text null.
         map.put("content", content);
         map.put("isSend", status + "");
         // Concatenating with an empty string turns a null images argument into the text null.
         map.put("imgs", images+"");
         map.put("tokenkey", ApiConstant.tokenkey);
         OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
             @Override
             public void OnSuccess(JSONObject obj) {
                 BaseEntity result = JSONUtils.fromJson(obj.toString(), new TypeToken<BaseEntity>(){});
                 if(ApiUtils.checkData(result)){
                     // Passes the data of an untyped BaseEntity, so the listener receives it
                     // without a declared type.
                     onLoadListener.onSuccess(result.getData());
                 }else{
                     onLoadListener.onFailure(ApiUtils.getDataErrorInfo(result));
                 }
             }

             @Override
             public void onFailure(String msg, Throwable e) {
                 onLoadListener.onFailure(msg);
             }
         },null);
    }

    @Override
    public void getLatestAnnouncement(int uid, final AbsModel.OnLoadListener<LastAnnouncement> onLoadListener, Object tag) {
        String url = ApiConstant.GetDotorLastAnnouncement;

        Map<String, String> map = new HashMap<>();
        // The map carries only the token and uid, and the response data is parsed as a single
        // LastAnnouncement, not a list.
        map.put("tokenkey", ApiConstant.tokenkey);
        map.put("uid", "" + uid);

        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject obj) {
                BaseEntity<LastAnnouncement> result = JSONUtils.fromJson(obj.toString(), new TypeToken<BaseEntity<LastAnnouncement>>() {
                });
                if (ApiUtils.checkData(result)) {
                    onLoadListener.onSuccess(result.getData());
                } else {
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(result));
                }
            }

            @Override
            public void onFailure(String back, Throwable e) {
                onLoadListener.onFailure(back);
            }
        }, null);
    }

    @Override
    public void recallAnnouncement(int id, int uid, final AbsModel.OnLoadListener onLoadListener, Object tag) {
        String url = ApiConstant.RECALLANNOUNCEMENT;

        Map<String, String> map = new HashMap<>();
        // A recall is addressed by the announcement id together with the uid.
        map.put("uid", "" + uid);
        map.put("id", "" + id);
        map.put("tokenkey", ApiConstant.tokenkey);

        OkhttpNetUtil.post(url, map, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject obj) {
                BaseEntity result = JSONUtils.fromJson(obj.toString(), new TypeToken<BaseEntity>() {
                });
                if (ApiUtils.checkData(result)) {
                    onLoadListener.onSuccess(result.getData());
                } else {
                    onLoadListener.onFailure(ApiUtils.getDataErrorInfo(result));
                }
            }

            @Override
            public void onFailure(String back, Throwable e) {
                onLoadListener.onFailure(back);
            }
        }, null);
    }
}
