package com.alberio.yaoxia.mvp.doctor.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.VedioListEntity;

import java.util.List;

/**
 * Takes pagesize and lastid rather than a page number, unlike IVedioModel.getVedioList.
 */
public interface IVedioFragmentModel extends AbsModel{
    //获取收藏视频
    void getAllCollectionVedio(
            int uid,
            int pagesize,
            int lastid,
            OnLoadListener<List<VedioListEntity>> listener,
            Object tag
    );
}
