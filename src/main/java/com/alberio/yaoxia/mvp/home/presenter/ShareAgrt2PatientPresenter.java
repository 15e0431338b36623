/*
 * Sends a prescription agreement to patients on a doctor's behalf and reports the result to an
 * IShareAgrt2PatientView. The constructor passes its LifecycleOwner to BasePresenter and builds
 * one AgreementRpModel. Both methods hand the inherited owner and the tag to that model with each
 * request. Both show loading first, hide it on either outcome, and report success with a fixed
 * text and failure with the server message.
 */
package com.alberio.yaoxia.mvp.home.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.mvp.home.model.IAgreementRpModel;
import com.alberio.yaoxia.mvp.home.model.impl.AgreementRpModel;
import com.alberio.yaoxia.mvp.home.view.IShareAgrt2PatientView;

public class ShareAgrt2PatientPresenter extends BasePresenter<IShareAgrt2PatientView> {
    private IAgreementRpModel agreementRpModel;

    public ShareAgrt2PatientPresenter(LifecycleOwner owner) {
        super(owner);
        agreementRpModel = new AgreementRpModel();
    }

    /**
     * 转邮 协议处方
     *
     * @param id         协议处方Id
     * @param doctorId
     * @param patientids 患者Ids
     * @param isbatch
     */
    public void shareAgreemt2(int id, int doctorId, String patientids, int isbatch, String rp_note, int is_Send) {
        mView.showLoading();
        // patientids is one string passed through unchanged, so the caller joins several ids
        // before calling. is_Send is forwarded as given.
        agreementRpModel.shareAgreemt2(id, doctorId, patientids, isbatch, rp_note, is_Send, new AbsModel.OnLoadListener() {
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
        }, tag,owner);
    }


    /**
     * 分享 经方
     *
     * @param id
     * @param doctorId
     * @param patientids
     * @param isbatch
     */
    public void shareSystemAgreedRp(int id, int doctorId, String patientids, int isbatch, String rp_note, int is_Send,
                                    String shareImgSmall, String shareImg) {
        mView.showLoading();
        // The model receives shareImg before shareImgSmall, the reverse of their order in this
        // method's signature. Callers must follow this signature's order, not the model's.
        agreementRpModel.shareSystemAgreedRp(id, doctorId, patientids, isbatch, rp_note, is_Send, shareImg, shareImgSmall, new AbsModel.OnLoadListener() {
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
