/*
 * Feeds the professional academy screen with two separate requests: a banner list for a user and a
 * paged list of salon entries. Each result goes to its own pair of view methods, so one request
 * failing does not touch the other's display. Paging is driven by the id of the last item already
 * shown plus a page size.
 */
package com.alberio.yaoxia.mvp.doctor.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.AdvertsEntity;
import com.alberio.yaoxia.entity.SalonEntity;
import com.alberio.yaoxia.mvp.doctor.model.ExKnowledgeModel;
import com.alberio.yaoxia.mvp.doctor.model.IExKonwledgeModel;
import com.alberio.yaoxia.mvp.doctor.view.IExKnowledgeView;

import java.util.List;

/**
 * 专业学院的Presenter
 */

public class ExKnowLedgePresenter extends BasePresenter<IExKnowledgeView>  {
    IExKonwledgeModel model=new ExKnowledgeModel();
    public void getBanner(int uid){
        // Only the uid is sent for the banner, and the advert list is handed to the view as
        // received.
        model.getBanner(uid, new AbsModel.OnLoadListener<List<AdvertsEntity>>() {
            @Override
            public void onSuccess(List<AdvertsEntity> advertsEntities) {
                mView.showExBanner(advertsEntities);
            }

            @Override
            public void onFailure(String msg) {
                mView.showExBannerFailure(msg);
            }
        },tag);
    }
    public void getExList(int lastid,int pagesize){
        // Arguments reach the model as pagesize then lastid, the reverse of this method's own
        // parameter order.
        model.getExList(pagesize,lastid, new AbsModel.OnLoadListener<List<SalonEntity>>() {
            @Override
            public void onSuccess(List<SalonEntity> salonEntities) {
                mView.showExKnowList(salonEntities);
            }

            @Override
            public void onFailure(String msg) {
                mView.showExKnowListFailure(msg);
            }
        },tag);
    }
}
