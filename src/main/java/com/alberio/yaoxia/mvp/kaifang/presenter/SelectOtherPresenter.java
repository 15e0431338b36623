/*
 * Loads the accessory list for a user and pid through a SelectPharmacyModel and forwards it to a
 * SelectOtherView. It shows no loading indicator.
 */
package com.alberio.yaoxia.mvp.kaifang.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.mvp.kaifang.model.SelectPharmacyModel;
import com.alberio.yaoxia.mvp.kaifang.model.SelectPharmacyModelImpl;
import com.alberio.yaoxia.mvp.kaifang.view.SelectOtherView;

import java.util.List;

public class SelectOtherPresenter extends BasePresenter<SelectOtherView>{

    SelectPharmacyModel model;

    public SelectOtherPresenter(){
        model = new SelectPharmacyModelImpl();
    }

    /**
     * Success and failure are forwarded unchanged, and the call is registered with the presenter's
     * tag.
     */
    public void getAcc(int uid,int pid){
        model.accessories(uid, pid, new AbsModel.OnLoadListener<List<String>>() {
            @Override
            public void onSuccess(List<String> accessories) {
                mView.accessoriesSuccess(accessories);
            }

            @Override
            public void onFailure(String errorMessage) {
                mView.accessoriesFaiure(errorMessage);
            }
        },tag);
    }
}
