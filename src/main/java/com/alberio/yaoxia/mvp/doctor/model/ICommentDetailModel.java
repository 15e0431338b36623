/*
 * Asynchronous calls behind a video detail screen: counting a view, loading the video, listing
 * comments, collecting, upvoting, tipping and listing tippers. Each call reports through an
 * OnLoadListener. The view-count, collect, upvote and wallet-tip calls take raw listeners, so
 * their results are untyped. Of the two tipping paths, tippingByWallet takes only the amount,
 * while tippingByWechat also takes tradetype and answers with a WxPayParamEntity.
 */
package com.alberio.yaoxia.mvp.doctor.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.VedioListEntity;
import com.alberio.yaoxia.entity.VedioTippingUserEntity;
import com.alberio.yaoxia.entity.WxPayParamEntity;

import java.util.List;

/**
 * Both getCommondList and showCommend answer with VedioListEntity lists rather than CommentEntity,
 * and showCommend takes no user id.
 */
public interface ICommentDetailModel extends AbsModel{
    //增加观看数
    void addVideoCount(
                      int vid,
                      OnLoadListener listener,
                      Object tag);



    //获取视频详情
    void getVedioByvid(int videoid,
                       int uid,
                       OnLoadListener<VedioListEntity> listener,
                       Object tag);



    //获取评论
    void getCommondList(
                        int ps,
                        int userid,
                        OnLoadListener<List<VedioListEntity>> listener,
                        Object tag);



    //显示所有评论
    void showCommend(
                     int ps,
                     OnLoadListener<List<VedioListEntity>> listener,
                     Object tag);



    //收藏视频
    void collectionVedio(
    int uId,
    int vid,
    OnLoadListener listener,
    Object tag);



    //点赞或者取消点赞
    void upvoteVedio(
    int uid,
    int vid,
    OnLoadListener listener,
    Object tag);


    //视频打赏
    void tippingByWallet(
            int uid,
    int vid,
    float tipMoney,
    OnLoadListener listener,
    Object tag);



    //微信打赏
    void tippingByWechat(
            int uid,
            int videoid,
            float money,
            int tradetype,
            OnLoadListener<WxPayParamEntity> listener,
            Object tag
    );



    //获取打赏详情列表
    void getTippingList(
            int ps,
            int videoid,
            OnLoadListener<List<VedioTippingUserEntity>> listener,
            Object tag
    );



    //获取打赏数量
    void getTippingCount(
            int videoid,
            OnLoadListener<Integer> listener,
            Object tag
    );



}
