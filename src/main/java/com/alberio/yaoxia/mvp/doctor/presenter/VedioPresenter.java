/*
 * Loads the video screen's data from an IVedioModel: category titles, filtered or famous video
 * lists, theme videos and notices. Each call passes a listener that hands the typed list on
 * success, or the message on failure, to an IVedioView method, together with the base presenter's
 * tag. The calls are independent, and nothing here orders them.
 */
package com.alberio.yaoxia.mvp.doctor.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.NaticeEntity;
import com.alberio.yaoxia.entity.VedioListEntity;
import com.alberio.yaoxia.entity.VedioTitleEntity;
import com.alberio.yaoxia.mvp.doctor.model.IVedioModel;
import com.alberio.yaoxia.mvp.doctor.model.VedioModel;
import com.alberio.yaoxia.mvp.doctor.view.IVedioView;

import java.util.List;

/**
 * 获取是视频标题
 */

public class VedioPresenter extends BasePresenter<IVedioView> {
    IVedioModel model=new VedioModel();
    /**
     * Takes no arguments; the title list goes to getAllView.
     */
    public void getTitle(){
        model.getTitle(new AbsModel.OnLoadListener<List<VedioTitleEntity>>() {
            @Override
            public void onSuccess(List<VedioTitleEntity> vedioTitleEntities) {
                mView.getAllView(vedioTitleEntities);
            }

            @Override
            public void onFailure(String msg) {
                mView.getAllViewFailure(msg);
            }
        },tag);
    }

    /**
     * All five filters reach the model unchanged, with lastId driving paging. The resulting list
     * arrives through showTypeOfVedio, which showAllFamous also feeds.
     */
    public void getVedioList(int pagesize,String category,String lecturer,int lastId,int userid){
        model.getVedioList(pagesize, category, lecturer, lastId,userid, new AbsModel.OnLoadListener<List<VedioListEntity>>() {
            @Override
            public void onSuccess(List<VedioListEntity> vedioListEntities) {
                mView.showTypeOfVedio(vedioListEntities);
            }

            @Override
            public void onFailure(String msg) {
                mView.showTypeOfVedioFailure(msg);
            }
        },tag);
    }

    /**
     * Only a page size is sent, and results go to the getThemeVedio view callback.
     */
    public void getThemeVideo(int ps){
        model.getThemeVedio(ps, new AbsModel.OnLoadListener<List<VedioListEntity>>() {
            @Override
            public void onSuccess(List<VedioListEntity> vedioListEntities) {
                mView.getThemeVedio(vedioListEntities);
            }

            @Override
            public void onFailure(String msg) {
                mView.getThemeFailure(msg);
            }
        },tag);
    }

    /**
     * Pages with lastId and pageSize. The result lands in the same view callbacks as
     * getVedioList.
     */
    public void showAllFamous(int uid,int lastId,int pageSize){
        // uid comes before lastId and pageSize here, and the model call keeps that order.
        model.getFamousVedio(uid, lastId, pageSize, new AbsModel.OnLoadListener<List<VedioListEntity>>() {
            @Override
            public void onSuccess(List<VedioListEntity> vedioListEntities) {
                mView.showTypeOfVedio(vedioListEntities);
            }

            @Override
            public void onFailure(String msg) {
                mView.showTypeOfVedioFailure(msg);
            }
        },tag);
    }

    /**
     * Notices arrive as NaticeEntity items through showMessage.
     */
    public void getNotice(int ps){
        // ps is the only input passed, and failures go to showMessageFailure.
        model.getNotice(ps, new AbsModel.OnLoadListener<List<NaticeEntity>>() {
            @Override
            public void onSuccess(List<NaticeEntity> naticeEntities) {
                mView.showMessage(naticeEntities);
            }

            @Override
            public void onFailure(String msg) {
                mView.showMessageFailure(msg);
            }
        },tag);
    }
}
