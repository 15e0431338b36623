package com.alberio.yaoxia.mvp.doctor.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.NaticeEntity;
import com.alberio.yaoxia.entity.VedioListEntity;
import com.alberio.yaoxia.entity.VedioTitleEntity;

import java.util.List;

/**
 * Video model; every method returns through its listener. getTitle is the only call with no
 * request parameters. getNotice yields NaticeEntity rather than video entities.
 */
public interface IVedioModel extends AbsModel{
    //    检索视频
    void getVedioList(
            int uid,
            String articlename,
            String orderby,
            int page,
            int pid,
            OnLoadListener<List<VedioListEntity>> listener,
            Object tag

    );




    //获取推荐视频
    void getFamousVedio(
            int uid,
            int cid,
            int coun_id,
            OnLoadListener<List<VedioListEntity>> listener,
            Object tag
    );


    //获取专题视频
    void getThemeVedio(
            int cid,
            OnLoadListener<List<VedioListEntity>> listener,
            Object tag
    );


    //获取标题
    void getTitle(
            OnLoadListener<List<VedioTitleEntity>> listener,
            Object tag
    );


    //获取系统公告
    void getNotice(int uid,
                   OnLoadListener<List<NaticeEntity>> listener,
                   Object tag
    );
}
