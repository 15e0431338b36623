package com.alberio.yaoxia.mvp.doctor.model;

import androidx.lifecycle.LifecycleOwner;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.Article;
import com.alberio.yaoxia.entity.ArticleDetail;

import java.util.List;

/**
 * Education article model. Every call is asynchronous and reports through its OnLoadListener.
 * sendPatientRelationIm is the only method that also takes a LifecycleOwner. Both
 * getPatientEduList and getPaitentEduRelation return lists of Article, but only the latter takes
 * beadType and beadName. The listeners for delPatientRelation and sendPatientRelationIm are raw,
 * so their results arrive untyped.
 */
public interface IArticleModel extends AbsModel{
    //获取互联网+教育文章
    void getPatientEduList(
            int uid,
            int page,
            int size,
            OnLoadListener<List<Article>> listener,
            Object tag
    );


    //保存互联网+教育医患关系
    void addEditPatientEduRelation(
            int uid,
            int patienId,
            String patientName,
            String patientPhone,
    int isdisposition,
    int articleid    ,
    OnLoadListener<Integer> listener,
    Object tag);


    //删除我的线上咨询或者线上学堂
    void delPatientRelation(
            int uid,
            int patientid,
            int disposition,
            OnLoadListener listener,
            Object tag);


    //获取已申请的互联网+教育方案
    void getPaitentEduRelation(
            int beadType,
            int uid,
            int page,
            String beadName,
            OnLoadListener<List<Article>> listener,
            Object tag
    );

    //获取互联网+教育互动文章详情
    void getPatientEduById(int uid,
                           int articleId,
                           OnLoadListener<Article> listener,
                           Object tag);
    /**
     * Unlike getPatientEduById and getPatientRecomDetail, this detail lookup takes no uid, so the
     * request depends only on articleId.
     */
    void getPatientEduArticleDetail
            (
            int articleId,
            OnLoadListener<ArticleDetail> listener,
            Object tag);



    //互联网+教育发送互动消息
    void sendPatientRelationIm(
            int patientID,
            String patientName,
    int isdisposition,
    int articleid,
    int uId,
    int msgId,
    String msgContent,
    OnLoadListener listener,
    LifecycleOwner owner,
    Object tag);

    //获取推荐文章
    void getPatientEduPropose
            (
                int articleId,
                int beadType,
                int page,
                OnLoadListener<List<Article>> listener,
                Object tag
            );


    //获取推荐列表文章详情
    void getPatientRecomDetail
            (
                    int articleId,
                    int uid,
                    OnLoadListener<ArticleDetail> listener,
                    Object tag
            );


    //互联网+教育文章分享
    void sharePatientEdu(
            int patientEduId,
            int uid,
            int shareType,
            OnLoadListener<String> listener,
            Object tag

    );
}
