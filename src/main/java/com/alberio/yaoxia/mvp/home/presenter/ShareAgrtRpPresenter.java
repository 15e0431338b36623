/*
 * Lists a doctor's agreement prescriptions page by page and sends one to patients, reporting both
 * results to an IShareAgrtRpView through one AgreementRpModel. The list request passes only the
 * tag, while the share request also passes the LifecycleOwner given to the constructor and kept by
 * BasePresenter.
 */
package com.alberio.yaoxia.mvp.home.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.mvp.home.entity.AgrtRp;
import com.alberio.yaoxia.mvp.home.model.IAgreementRpModel;
import com.alberio.yaoxia.mvp.home.model.impl.AgreementRpModel;
import com.alberio.yaoxia.mvp.home.view.IShareAgrtRpView;

import java.util.List;

public class ShareAgrtRpPresenter extends BasePresenter<IShareAgrtRpView> {
    private IAgreementRpModel agreementRpModel;

    public ShareAgrtRpPresenter(LifecycleOwner owner) {
        super(owner);
        agreementRpModel = new AgreementRpModel();
    }

    public void getAgreemt2s(int uid, int pageNo, int pageSize, String keywords, boolean isShow) {
        // isShow only decides whether loading is shown. Both callbacks hide it regardless, and
        // each page's list goes to the view as received.
        if (isShow) mView.showLoading();
        agreementRpModel.getAgreemt2s(uid, pageNo, pageSize, keywords, new AbsModel.OnLoadListener<List<AgrtRp>>() {
            @Override
            public void onSuccess(List<AgrtRp> agrtRps) {
                mView.hideLoading();
                mView.getAgrtRpListSuccess(agrtRps);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.getAgrtRpListFail(msg);
            }
        }, tag);

    }


    public void shareAgreemt2(int id, int doctorId, String patientids, int isbatch, String rp_note) {
        mView.showLoading();
        // is_Send is fixed at 0 here, whereas ShareAgrt2PatientPresenter takes it from its caller.
        // Success uses a fixed text.
        agreementRpModel.shareAgreemt2(id, doctorId, patientids, isbatch, rp_note, 0, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.hideLoading();
                mView.sendPatientSuccess("发送成功");
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.sendPatientFail(msg);
            }
        }, tag, owner);
    }

}
