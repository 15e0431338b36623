/*
 * Lists the comments on a video, adds a comment, and adds an upvote to a comment, each through one
 * OkhttpNetUtil form post that carries ApiConstant.tokenkey. Every reply is parsed into a
 * BaseEntity. ApiUtils.checkData then chooses between giving its data to lis and giving lis the
 * ApiUtils.getDataErrorInfo text. Network errors reach lis.onFailure as given.
 */
package com.alberio.yaoxia.mvp.doctor.model;

import com.google.gson.reflect.TypeToken;
import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.BaseEntity;
import com.alberio.yaoxia.entity.CommentEntity;
import com.alberio.yaoxia.net.ApiConstant;
import com.alberio.yaoxia.net.ApiUtils;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.JSONUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CommenModel implements ICommenModel {

    /**
     * All four ints are sent as decimal text under the keys ps, videoid, lastid and userid, e.g.
     * videoid 305 becomes "305". The reply's data is parsed as a List of CommentEntity.
     */
    @Override
    public void getAllComment(int ps, int videoid, int lastid, int userid, final AbsModel.OnLoadListener<List<CommentEntity>> lis
            , Object obj) {
        String url = ApiConstant.GETALLCOMMENTLIST;
        Map<String, String> param = new HashMap<>();
        param.put("ps", ps + "");
        param.put("videoid", videoid + "");
        param.put("lastid", lastid + "");
        param.put("userid", userid + "");
        param.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, param, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject t) {
                BaseEntity<List<CommentEntity>> result = JSONUtils.fromJson(t.toString(),
                        new TypeToken<BaseEntity<List<CommentEntity>>>() {
                        });
                if (ApiUtils.checkData(result)) {
                    lis.onSuccess(result.getData());
                } else {
                    lis.onFailure(ApiUtils.getDataErrorInfo(result));
                }
            }

            @Override
            public void onFailure(String errorInfo, Throwable t) {
                lis.onFailure(errorInfo);
            }
        }, obj);
    }

    @Override
    public void addComment(int useId, int videoId, String content, final AbsModel.OnLoadListener lis, Object obj) {
        String url = ApiConstant.ADDVIDEOCOMMENT;
        Map<String, String> param = new HashMap<>();
        param.put("userid", useId + "");
        param.put("videoid", videoId + "");
        // content is stored as given, so a null comment text stays null in the map instead of
        // becoming "null".
        param.put("content", content);
        param.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, param, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject t) {
                // The token asks Gson for BaseEntity<Object>, so the data part is built as Gson's
                // generic form (a map, list, string, number or boolean) and the listener receives
                // it untyped.
                BaseEntity result = JSONUtils.fromJson(t.toString(),
                        new TypeToken<BaseEntity<Object>>() {
                        });
                if (ApiUtils.checkData(result)) {
                    lis.onSuccess(result.getData());
                } else {
                    lis.onFailure(ApiUtils.getDataErrorInfo(result));
                }
            }

            @Override
            public void onFailure(String errorInfo, Throwable t) {
                lis.onFailure(errorInfo);
            }
        }, obj);
    }

    /**
     * messageId is sent under the lower-case key messageid next to userid, and the reply is
     * handled the same way as in addComment.
     */
    @Override
    public void addCommentUpvote(int userId, int messageId, final AbsModel.OnLoadListener lis, Object obj) {
        String url = ApiConstant.ADDVIDEOUPVOTE;
        Map<String, String> param = new HashMap<>();
        param.put("userid", userId + "");
        param.put("messageid", messageId + "");
        param.put("tokenkey", ApiConstant.tokenkey);
        OkhttpNetUtil.post(url, param, new OkhttpNetUtil.ResultCallback() {
            @Override
            public void OnSuccess(JSONObject t) {
                BaseEntity result = JSONUtils.fromJson(t.toString(),
                        new TypeToken<BaseEntity<Object>>() {
                        });
                if (ApiUtils.checkData(result)) {
                    lis.onSuccess(result.getData());
                } else {
                    lis.onFailure(ApiUtils.getDataErrorInfo(result));
                }
            }

            @Override
            public void onFailure(String errorInfo, Throwable t) {
                lis.onFailure(errorInfo);
            }
        }, obj);
    }
}
