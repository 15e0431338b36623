/*
 * Sends one account-binding request to BindAccountModel and tells the view only whether it
 * succeeded. The result object and the failure message are both discarded, so showSuccess and
 * showFailure carry no data.
 */
package com.alberio.yaoxia.mvp.doctor_mine.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.mvp.doctor_mine.model.IBindAccountModel;
import com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl.BindAccountModel;
import com.alberio.yaoxia.mvp.doctor_mine.view.IBindAccountView;

public class BindAccountPresenter extends BasePresenter<IBindAccountView> {
    IBindAccountModel iModel =new BindAccountModel();
    /**
     * doctor_id, type, name, card and bank are forwarded unchanged, and no check happens here.
     */
    public void bindAccount(int doctor_id,int type,String name,String card,String bank){
        iModel.bindAccount(doctor_id, type, name, card, bank, new AbsModel.OnLoadListener<Object>() {
            @Override
            public void onSuccess(Object result) {
                mView.showSuccess();
            }

            @Override
            public void onFailure(String msg) {
                mView.showFailure();
            }
        },tag);
    }
}
