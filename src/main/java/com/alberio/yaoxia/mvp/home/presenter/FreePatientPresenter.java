/*
 * Loads the patient list for one freeId through the free diagnose model and hands it to the
 * FreePatientView in mView.
 */
package com.alberio.yaoxia.mvp.home.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.mvp.home.entity.FreePatient;
import com.alberio.yaoxia.mvp.home.model.IFreeDiagnoseModel;
import com.alberio.yaoxia.mvp.home.model.impl.FreeDiagnoseModel;
import com.alberio.yaoxia.mvp.home.view.FreePatientView;

import java.util.List;

public class FreePatientPresenter extends BasePresenter<FreePatientView> {

    private IFreeDiagnoseModel model = new FreeDiagnoseModel();

    /**
     * isVisible decides only whether the loading indicator appears. hideLoading runs on both
     * outcomes either way, so a quiet refresh with isVisible false still ends with a hide call
     * that the view must tolerate. The list is passed on without checks.
     */
    public void getFeeClinicList(int uid, int freeId,boolean isVisible) {
        if (isVisible){
            mView.showLoading();
        }
        model.getFeeClinicList(uid, freeId, new AbsModel.OnLoadListener<List<FreePatient>>() {
            @Override
            public void onSuccess(List<FreePatient> freePatients) {
                mView.hideLoading();
                mView.getFeeClinicListSuccess(freePatients);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.getFeeClinicListFail(msg);
            }
        },tag);
    }
}
