/*
 * Serves a patients screen by drawing on several models: doctor coupon events and coupon sending,
 * patient groups, and agreement prescription details. Each method forwards its ids to one model
 * together with the presenter's tag and maps the result to a matching view callback; nothing is
 * cached between calls. Only getAgreementRp shows and hides a loading indicator.
 */
package com.alberio.yaoxia.mvp.kaifang.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.CouponEventEntity;
import com.alberio.yaoxia.entity.DocByUser;
import com.alberio.yaoxia.entity.PatientGroup;
import com.alberio.yaoxia.mvp.contacts.model.impl.PatientManageModel;
import com.alberio.yaoxia.mvp.home.entity.AgreementRpDetail;
import com.alberio.yaoxia.mvp.home.model.IAgreementRpModel;
import com.alberio.yaoxia.mvp.home.model.impl.AgreementRpModel;
import com.alberio.yaoxia.mvp.kaifang.model.HistoryPrescriptionModel;
import com.alberio.yaoxia.mvp.kaifang.model.HuanzhesModel;
import com.alberio.yaoxia.mvp.kaifang.model.IHistoryPrescriptionModel;
import com.alberio.yaoxia.mvp.kaifang.model.IHuanzhesModel;
import com.alberio.yaoxia.mvp.kaifang.view.IHuanzhesActivityView;

import java.util.List;

public class HuanzhesPresenter extends BasePresenter<IHuanzhesActivityView> {

    IHuanzhesModel binganModel = new HuanzhesModel();
    IHistoryPrescriptionModel model = new HistoryPrescriptionModel();
    /**
     * Backs the coupon event, coupon sending and patient group requests.
     */
    PatientManageModel model1 = new PatientManageModel();
    /**
     * Used only by getAgreementRp.
     */
    IAgreementRpModel agreementRpModel = new AgreementRpModel();

    public void getPatientList(int uid, int lastPid, int pageSize, String patientName) {
        binganModel.getPatientList(uid, lastPid, pageSize, patientName,
                new AbsModel.OnLoadListener<DocByUser>() {
                    @Override
                    public void onSuccess(DocByUser patientEntities) {
                    }

                    @Override
                    public void onFailure(String msg) {
                    }
                }, tag);
    }

    /**
     * Requests the coupon events for docUid and passes the returned list to the view unchanged.
     */
    public void currentDoctorGivePatientCouponEvents(int docUid){
        model1.currentDoctorGivePatientCouponEvents(docUid, new AbsModel.OnLoadListener<List<CouponEventEntity>>() {
            @Override
            public void onSuccess(List<CouponEventEntity> couponEventEntities) {
                mView.givePatientCouponEvents(couponEventEntities);
            }

            @Override
            public void onFailure(String msg) {
                mView.givePatientCouponEventsFail(msg);
            }
        },tag);
    }

    /**
     * The model's success payload is discarded and the view receives a fixed success message
     * string instead; on failure the model's message is passed through.
     */
    public void doctorGivePatientCouponSend(int docUid,int patUid,int couponEventId){
        model1.doctorGivePatientCouponSend(docUid, patUid, couponEventId, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.givePatientCouponSendSuccess("发放成功");
            }

            @Override
            public void onFailure(String msg) {
                mView.givePatientCouponSendFail(msg);
            }
        },tag);
    }

    /**
     * Failure is reported through groupFaiure rather than a callback named after the list request.
     */
    public void patientGroupList(int docuid){
        model1.patientGroupList(docuid, new AbsModel.OnLoadListener<List<PatientGroup>>() {
            @Override
            public void onSuccess(List<PatientGroup> patientGroups) {
                mView.patientGroupListSuccess(patientGroups);
            }

            @Override
            public void onFailure(String msg) {
                mView.groupFaiure(msg);

            }
        },tag);
    }

    /**
     * The only request in this class with a loading indicator; both outcomes hide it before the
     * detail or the message is handed over.
     */
    public void getAgreementRp(int rpId) {
        mView.showLoading();
        agreementRpModel.getAgreementRp(rpId, new AbsModel.OnLoadListener<AgreementRpDetail>() {
            @Override
            public void onSuccess(AgreementRpDetail agreementRpDetail) {
                mView.hideLoading();
                mView.getAgreementRpSuccess(agreementRpDetail);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.getAgreementRpFail(msg);
            }
        }, tag);
    }

}
