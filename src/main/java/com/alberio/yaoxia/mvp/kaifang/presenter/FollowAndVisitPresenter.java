/*
 * Loads one follow-up or visit record for a uid and rid through FollowAndVisitModel, then passes
 * the entity or the failure message to the view.
 */
package com.alberio.yaoxia.mvp.kaifang.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.FollowFormDetailEntity;
import com.alberio.yaoxia.mvp.kaifang.model.FollowAndVisitModel;
import com.alberio.yaoxia.mvp.kaifang.model.IFollowAndVisitModel;
import com.alberio.yaoxia.mvp.kaifang.view.IFollowDetailView;

public class FollowAndVisitPresenter extends BasePresenter<IFollowDetailView> {

    IFollowAndVisitModel model = new FollowAndVisitModel();

    /**
     * No loading indicator is shown or hidden here, and the entity reaches showFollowDetailSuccess
     * without checks.
     */
    public void getFollowAndVisitDetail(int uid, int rid) {
        model.showFollowAndVisitDetail(uid, rid, new AbsModel.OnLoadListener<FollowFormDetailEntity>() {
            @Override
            public void onSuccess(FollowFormDetailEntity entity) {
                mView.showFollowDetailSuccess(entity);
            }

            @Override
            public void onFailure(String msg) {
                mView.showFollowDetailFailure(msg);
            }
        }, tag);
    }
}
