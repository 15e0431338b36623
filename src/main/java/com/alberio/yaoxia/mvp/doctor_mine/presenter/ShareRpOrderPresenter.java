/*
 * Loads one page of shared prescription orders for a user and a state, and passes the ShareRpOrder
 * result or the failure message to the view.
 */
package com.alberio.yaoxia.mvp.doctor_mine.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.mvp.doctor_mine.entity.ShareRpOrder;
import com.alberio.yaoxia.mvp.doctor_mine.model.IDianziDetailModel;
import com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl.DianziDetailModel;
import com.alberio.yaoxia.mvp.doctor_mine.view.IShareRpOrderView;

public class ShareRpOrderPresenter extends BasePresenter<IShareRpOrderView> {

    private IDianziDetailModel dianziDetailModel = new DianziDetailModel();


    /**
     * When isShowDialog is false, no loading indicator is shown, yet hideLoading is still called
     * on both outcomes. The view's hideLoading must therefore tolerate a call without a matching
     * showLoading. For example, a refresh with isShowDialog false still ends in hideLoading.
     */
    public void getSharePrescription(int pageNum,int pageSize,int uid,int state,boolean isShowDialog) {
        if (isShowDialog)mView.showLoading();
        dianziDetailModel.getSharePrescription(pageNum,pageSize,uid, state, new AbsModel.OnLoadListener<ShareRpOrder>() {
            @Override
            public void onSuccess(ShareRpOrder data) {
                mView.hideLoading();
                mView.getShareRpSuccess(data);
            }


            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.getShareRpFail(msg);
            }
        }, tag);
    }
}
