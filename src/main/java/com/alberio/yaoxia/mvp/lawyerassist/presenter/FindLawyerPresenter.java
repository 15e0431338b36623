/*
 * Loads lawyers for the find-lawyer screen by passing ps, Key and lastid to a FindLawyerModel. The
 * returned list is routed to showAllLawyer, or the failure message to showAllLawyerFailure.
 */
package com.alberio.yaoxia.mvp.lawyerassist.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.LawyerEntity;
import com.alberio.yaoxia.mvp.lawyerassist.model.FindLawyerModel;
import com.alberio.yaoxia.mvp.lawyerassist.model.IFindLawyerModel;
import com.alberio.yaoxia.mvp.lawyerassist.view.IFindLawyerView;

import java.util.List;

/**
 * 描述：找律师
 */
public class FindLawyerPresenter extends BasePresenter<IFindLawyerView>{
    IFindLawyerModel model = new FindLawyerModel();
    public FindLawyerPresenter() {
    }
    /**
     * Key is forwarded unchanged, so how an empty or null key is treated is decided by the model.
     */
    public void getAllLawyerList(int ps, String Key, int lastid){
        model.getLawyerList(ps, Key, lastid, new AbsModel.OnLoadListener<List<LawyerEntity>>() {
            @Override
            public void onSuccess(List<LawyerEntity> lawyerEntities) {
                mView.showAllLawyer(lawyerEntities);
            }
            @Override
            public void onFailure(String msg) {
                mView.showAllLawyerFailure(msg);
            }
        },tag);
    }

}
