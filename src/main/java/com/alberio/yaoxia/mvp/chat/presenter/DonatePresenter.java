/*
 * Loads donation data for the donate screen through IDonateModel and reports it to DonateView.
 * getPatientDonateFlag2 fetches a single Donate record and can show a loading indicator first.
 * getDoctorReceiveFlags2 fetches one page of a DonateList. Both hide the indicator in either
 * outcome and send errors to the shared donateFail callback.
 */
package com.alberio.yaoxia.mvp.chat.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.Donate;
import com.alberio.yaoxia.entity.DonateList;
import com.alberio.yaoxia.mvp.chat.model.IDonateModel;
import com.alberio.yaoxia.mvp.chat.model.impl.DonateModel;
import com.alberio.yaoxia.mvp.chat.view.DonateView;

public class DonatePresenter extends BasePresenter<DonateView> {

    private IDonateModel donateModel = new DonateModel();

    /**
     * showLoading runs only when isShow is true, but both callbacks call hideLoading whatever
     * isShow was.
     */
    public void getPatientDonateFlag2(int id, boolean isShow) {
        if (isShow)
            mView.showLoading();
        donateModel.getPatientDonateFlag2(id, new AbsModel.OnLoadListener<Donate>() {
            @Override
            public void onSuccess(Donate donate) {
                mView.hideLoading();
                mView.donateDetailSuccess(donate);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.donateFail(msg);
            }
        } , tag);
    }

    /**
     * pagenum and pagesize pass straight to the model. Nothing here calls showLoading, yet both
     * callbacks call hideLoading.
     */
    public void getDoctorReceiveFlags2(int doc_id,int pagenum, int pagesize){
        donateModel.getDoctorReceiveFlags2(doc_id, pagenum, pagesize, new AbsModel.OnLoadListener<DonateList>() {
            @Override
            public void onSuccess(DonateList donateList) {
                mView.hideLoading();
                mView.donateListSuccess(donateList);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.donateFail(msg);
            }
        },tag);
    }
}
