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
 * title. The listeners for delPatientRelation and sendPatientRelationIm are raw,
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
            int id,
            int doctorId,
            String title,
            String content,
    int type,
    int isUpdate    ,
    OnLoadListener<Integer> listener,
    Object tag);


    //删除我的线上咨询或者线上学堂
    void delPatientRelation(
            int id,
            int doctorId,
            int type,
            OnLoadListener listener,
            Object tag);


    //获取已申请的互联网+教育方案
    void getPaitentEduRelation(
            int uid,
            int pageIndex,
            int pageSize,
            String title,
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
            int id,
            String patientids,
    int type,
    int doctorId,
    int is_Send,
    int isbatch,
    String shortCode,
    OnLoadListener listener,
    LifecycleOwner owner,
    Object tag);

    //获取推荐文章
    void getPatientEduPropose
            (
                int isSortHeat,
                int pageIndex,
                int pageSize,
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
