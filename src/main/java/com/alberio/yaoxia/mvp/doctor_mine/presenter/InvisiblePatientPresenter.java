/*
 * Drives the doctor's blocked-patient screen. It asks the patient-manage model either for a page
 * of blocked patients or to lift a block, and passes each outcome to the bound view. Both requests
 * send the presenter's inherited tag to the model along with the callback. Each callback hides the
 * loading indicator before it reports success or failure, so the view held in mView must be
 * attached before either method runs.
 */
package com.alberio.yaoxia.mvp.doctor_mine.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.mvp.contacts.model.IPatientManageModel;
import com.alberio.yaoxia.mvp.contacts.model.impl.PatientManageModel;
import com.alberio.yaoxia.mvp.conv.entity.BlackPatient;
import com.alberio.yaoxia.mvp.doctor_mine.view.InvisiblePatientView;

import java.util.List;

public class InvisiblePatientPresenter extends BasePresenter<InvisiblePatientView> {
    IPatientManageModel patientManageModel = new PatientManageModel();

    /**
     * Loads one page of blocked patients for uid. When isShow is false the indicator is never
     * shown, but hideLoading is still called on both outcomes.
     */
    public void getDoctorBiackList(int uid, int pageIndex, int pageSize, boolean isShow) {
        if (isShow) {
            mView.showLoading();
        }

        patientManageModel.getDoctorBiackList(uid, pageIndex, pageSize, new AbsModel.OnLoadListener<List<BlackPatient>>() {
            @Override
            public void onSuccess(List<BlackPatient> blackPatients) {
                mView.hideLoading();
                mView.getDoctorBiackListSuccess(blackPatients);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.getDoctorBiackListFail(msg);
            }
        }, tag);

    }

    /**
     * Lifts the block on patient_uid for the doctor uid. On success the server payload is ignored
     * and the view gets a fixed confirmation string; on failure the server message is passed
     * through.
     */
    public void conCancelBlackList(int uid, int patient_uid) {
        mView.showLoading();
        patientManageModel.conCancelBlackList(uid, patient_uid, new AbsModel.OnLoadListener<Object>() {
            @Override
            public void onSuccess(Object s) {
                mView.hideLoading();
                mView.conCancelBlackListSuccess("取消屏蔽成功");
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.conCancelBlackListFail(msg);
            }
        }, tag);
    }
}
