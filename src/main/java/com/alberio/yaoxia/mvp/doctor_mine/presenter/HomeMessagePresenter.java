/*
 * Loads the home message list for a user through HomeModel and forwards either the list or the
 * failure message to the view, with no loading indicator.
 */
package com.alberio.yaoxia.mvp.doctor_mine.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.HomeMessage;
import com.alberio.yaoxia.mvp.doctor.model.HomeModel;
import com.alberio.yaoxia.mvp.doctor.model.IHomeModel;
import com.alberio.yaoxia.mvp.doctor_mine.view.HomeMessageView;

import java.util.List;

public class HomeMessagePresenter extends BasePresenter<HomeMessageView> {
    IHomeModel  homeModel=new HomeModel();
    public void getMessageList(int uid,int lastid, int pagesize){

        // Paging uses lastid and pagesize rather than a page number. The presenter keeps no lastid
        // between calls, so the caller must supply it on every request.
        homeModel.getMessageList(uid, lastid, pagesize, new AbsModel.OnLoadListener<List<HomeMessage>>() {
            @Override
            public void onSuccess(List<HomeMessage> data) {
                mView.listSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
                mView.listFailure(msg);
            }
        },tag);
    }
}
