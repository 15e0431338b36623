/*
 * Creates, updates and looks up patients for a patient-entry view by forwarding form fields to the
 * patient model and passing the results back to the view. Create and update hand the untyped
 * success object straight to the view and report failures through the same createPatientFailure
 * callback. The two lookups both deliver a PatientEntity list to getUserInfoByPhoneSuccess but use
 * different failure callbacks.
 */
package com.alberio.yaoxia.mvp.kaifang.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.PatientEntity;
import com.alberio.yaoxia.mvp.kaifang.model.HuanzheModel;
import com.alberio.yaoxia.mvp.kaifang.model.IHuanzheModel;
import com.alberio.yaoxia.mvp.kaifang.view.IHuanzheActivityView;

import java.util.ArrayList;

public class HuanzhePresenter extends BasePresenter<IHuanzheActivityView> {

    IHuanzheModel huanzheModel = new HuanzheModel();


    /**
     * Every form value is forwarded to the model unchanged; nothing is validated here.
     */
    public void createPatient(String name, int gender, int age, String Phone, String adress, int Uid, int said) {
        huanzheModel.createPatient(name, gender, age, Phone, adress, Uid, said, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.createPatient(o);
            }

            @Override
            public void onFailure(String msg) {
                mView.createPatientFailure(msg);
            }
        }, tag);
    }


    /**
     * Takes the extra pid of the patient being edited; failures go to createPatientFailure, so the
     * view handles create and update failures in one place.
     */
    public void updatePatient(String name, int gender, int age, String Phone, String adress, int Uid, int pid, int said) {
        huanzheModel.updatePatient(name, gender, age, Phone, adress, Uid, pid, said, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.updatePatient(o);
            }

            @Override
            public void onFailure(String msg) {
                mView.createPatientFailure(msg);
            }
        }, tag);
    }


    /**
     * The uid argument is handed to the model's getUserBySaid lookup, and failures are reported
     * through getUserInfoByPhoneFailure.
     */
    public void getUserinfo(int uid) {
        huanzheModel.getUserBySaid(uid, new AbsModel.OnLoadListener<ArrayList<PatientEntity>>() {
            @Override
            public void onSuccess(ArrayList<PatientEntity> patientEntities) {
                mView.getUserInfoByPhoneSuccess(patientEntities);
            }

            @Override
            public void onFailure(String msg) {
                mView.getUserInfoByPhoneFailure(msg);
            }
        }, tag);
    }

    /**
     * Success shares getUserInfoByPhoneSuccess with getUserinfo, but failure goes to
     * getUserInfoFailure, so the two lookups differ only in how errors reach the view.
     */
    public void getUserByMobile(String mobile) {
        huanzheModel.getUserByMobile(mobile, new AbsModel.OnLoadListener<ArrayList<PatientEntity>>() {
            @Override
            public void onSuccess(ArrayList<PatientEntity> patientEntity) {
                mView.getUserInfoByPhoneSuccess(patientEntity);
            }

            @Override
            public void onFailure(String msg) {
                mView.getUserInfoFailure(msg);
            }
        }, tag);
    }
}
