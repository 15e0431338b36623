/*
 * Video listing calls, each answering through an OnLoadListener with a list: VedioListEntity items
 * for searched, recommended and theme videos, VedioTitleEntity items for titles, and NaticeEntity
 * items for notices. getVedioList is the only call taking category and key strings, and getTitle
 * takes no query arguments.
 */
package com.alberio.yaoxia.mvp.doctor.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.NaticeEntity;
import com.alberio.yaoxia.entity.VedioListEntity;
import com.alberio.yaoxia.entity.VedioTitleEntity;

import java.util.List;

/**
 * getVedioList and getFamousVedio both take lastId, but in different argument positions.
 */
public interface IVedioModel extends AbsModel{
    //    检索视频
    void getVedioList(
            int pagesize,
            String category,
            String key,
            int lastId,
            int userid,
            OnLoadListener<List<VedioListEntity>> listener,
            Object tag

    );




    //获取推荐视频
    void getFamousVedio(
            int uid,
            int lastId,
            int pageSize,
            OnLoadListener<List<VedioListEntity>> listener,
            Object tag
    );


    //获取专题视频
    void getThemeVedio(
            int ps,
            OnLoadListener<List<VedioListEntity>> listener,
            Object tag
    );


    //获取标题
    void getTitle(
            OnLoadListener<List<VedioTitleEntity>> listener,
            Object tag
    );


    //获取系统公告
    void getNotice(int ps,
                   OnLoadListener<List<NaticeEntity>> listener,
                   Object tag
    );
}
