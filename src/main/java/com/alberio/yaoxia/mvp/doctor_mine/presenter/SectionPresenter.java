/*
 * Fetches a user's department list through a RenzhengModel and hands either the list or the
 * failure message to the view, without a loading indicator.
 */
package com.alberio.yaoxia.mvp.doctor_mine.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.SectionEntity;
import com.alberio.yaoxia.mvp.doctor_mine.model.IRenzhengModel;
import com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl.RenzhengModel;
import com.alberio.yaoxia.mvp.doctor_mine.view.ISectionView;

import java.util.List;

public class SectionPresenter extends BasePresenter<ISectionView>{

    /**
     * This is a separate RenzhengModel instance from the one RenzhengPresenter creates; here only
     * its getDeptList call is used.
     */
    private IRenzhengModel model = new RenzhengModel();

    public void getSectionList(int uid){
        model.getDeptList(uid, new AbsModel.OnLoadListener<List<SectionEntity>>() {
            @Override
            public void onSuccess(List<SectionEntity> data) {
                mView.getDeptList(data);
            }

            @Override
            public void onFailure(String msg) {
                mView.getDeptListFailure(msg);
            }
        }, tag);
    }
}
