/*
 * Loads every dose unit from the model and hands either the list or the failure message to the
 * view, without a loading indicator and without filtering.
 */
package com.alberio.yaoxia.mvp.kaifang.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.PowdonEntity;
import com.alberio.yaoxia.mvp.kaifang.model.IPowdonModel;
import com.alberio.yaoxia.mvp.kaifang.model.PowdonModel;
import com.alberio.yaoxia.mvp.kaifang.view.IPowdonView;

import java.util.List;

public class PowdonPresenter extends BasePresenter<IPowdonView> {
    IPowdonModel model = new PowdonModel();

    //查询所有的剂量单位
    public void getAllPowdon() {
        // The list is passed to showAllPowdonList as received; an empty list is delivered like any
        // other.
        model.getAllPowdon(new AbsModel.OnLoadListener<List<PowdonEntity>>() {
            @Override
            public void onSuccess(List<PowdonEntity> powdonEntityList) {
                mView.showAllPowdonList(powdonEntityList);
            }

            @Override
            public void onFailure(String msg) {
                mView.showAllPowdowFailure(msg);
            }
        }, tag);

    }
}
