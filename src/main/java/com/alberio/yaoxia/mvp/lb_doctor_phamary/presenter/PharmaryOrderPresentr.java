/*
 * Loads a paged list of service appointments and the per-tab counts for a user, and sends each
 * result or failure message to a PharmaryOrderView. The two requests are independent, and only the
 * list request can drive the loading indicator.
 */
package com.alberio.yaoxia.mvp.lb_doctor_phamary.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.ClinicTabCount;
import com.alberio.yaoxia.entity.ServieceAppList;
import com.alberio.yaoxia.mvp.lb_doctor_phamary.model.IbPhamaryModelImpl;
import com.alberio.yaoxia.mvp.lb_doctor_phamary.model.IbPhamayrModel;
import com.alberio.yaoxia.mvp.lb_doctor_phamary.view.PharmaryOrderView;

import java.util.List;

public class PharmaryOrderPresentr extends BasePresenter<PharmaryOrderView> {
    IbPhamayrModel model = new IbPhamaryModelImpl();

    /**
     * islod decides whether the loading indicator is used: 0 shows it before the request and hides
     * it in both callbacks, while any other value, e.g. 1, skips both calls and still delivers the
     * list or the failure. sort_type, keywordes, pageNo and pagesizi go to the model unchanged.
     */
    public void getServiceApptList(final int uid, int sort_type, String keywordes, final int pageNo, int pagesizi, final int islod) {
        if (islod==0){
        mView.showLoading();}
        model.getServiceApptList(uid, sort_type, keywordes, pageNo, pagesizi, new AbsModel.OnLoadListener<List<ServieceAppList>>() {
            @Override
            public void onSuccess(List<ServieceAppList> lists) {
                if (islod==0){
                mView.hideLoading();}
                mView.serviceApptList(lists);
            }

            @Override
            public void onFailure(String msg) {
                if (islod==0){
                mView.hideLoading();}
                mView.serviceAppListFailure(msg);
            }
        }, tag);
    }

    public void getClinicTabCount(int uid) {
        model.getClinicTabCount(uid, new AbsModel.OnLoadListener<ClinicTabCount>() {
            @Override
            public void onSuccess(ClinicTabCount clinicTabCount) {
                mView.getClinicTabCount(clinicTabCount);
            }

            @Override
            public void onFailure(String msg) {
                mView.getClinicTabCountFalure(msg);
            }
        }, tag);
    }
}
