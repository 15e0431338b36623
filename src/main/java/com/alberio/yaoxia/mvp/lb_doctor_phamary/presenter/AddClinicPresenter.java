/*
 * Sends clinic create and edit requests for an AddClinicView through the pharmacy model and turns
 * each outcome into a view callback. Success passes a fixed message string, and failure passes on
 * the model's message.
 */
package com.alberio.yaoxia.mvp.lb_doctor_phamary.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.mvp.lb_doctor_phamary.model.IbPhamaryModelImpl;
import com.alberio.yaoxia.mvp.lb_doctor_phamary.model.IbPhamayrModel;
import com.alberio.yaoxia.mvp.lb_doctor_phamary.view.AddClinicView;

public class AddClinicPresenter extends BasePresenter<AddClinicView> {
    /**
     * Each presenter instance creates its own model implementation, and every request also carries
     * the inherited tag.
     */
    IbPhamayrModel model = new IbPhamaryModelImpl();

    /**
     * Creates a clinic for user uid; the final parameters are not read inside the listener, so
     * only the values handed to the model matter.
     */
    public void addClinic(final String name, final String region, final String address, final int uid) {
        model.addClinic(name, region, address, uid, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.addClinic("添加成功");
            }

            @Override
            public void onFailure(String msg) {
                mView.addClinicFaiure(msg);
            }
        }, tag);
    }

    public void editClinic(String name, String region, String address, int uid, int id) {
        model.editClinic(name, region, address, uid, id, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.editClinic("修改成功");
            }

            @Override
            public void onFailure(String msg) {
                // Edit failures go through addClinicFaiure, so the view has one failure path for
                // both add and edit.
                mView.addClinicFaiure(msg);
            }
        }, tag);
    }
}
