/*
 * Fetches the detail of one service appointment, by id, for user uid and hands the
 * ServiceAppDetail or the failure message to a PhyOrderDetailView.
 */
package com.alberio.yaoxia.mvp.lb_doctor_phamary.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.ServiceAppDetail;
import com.alberio.yaoxia.mvp.lb_doctor_phamary.model.IbPhamaryModelImpl;
import com.alberio.yaoxia.mvp.lb_doctor_phamary.model.IbPhamayrModel;
import com.alberio.yaoxia.mvp.lb_doctor_phamary.view.PhyOrderDetailView;

public class PhyOrderDetailPresenter extends BasePresenter<PhyOrderDetailView> {
    IbPhamayrModel model = new IbPhamaryModelImpl();

    /**
     * Unlike the list and settings presenters, this method makes no loading-indicator calls.
     */
    public void getServiceApptDetail(int id, int uid) {
        model.getServiceApptDetail(id, uid, new AbsModel.OnLoadListener<ServiceAppDetail>() {
            @Override
            public void onSuccess(ServiceAppDetail serviceAppDetail) {
                // The detail object reaches the view unchanged.
                mView.getServiceApptDetail(serviceAppDetail);
            }

            @Override
            public void onFailure(String msg) {
                mView.getServiceAppDetailFailure(msg);
            }
        }, tag);
    }
}
