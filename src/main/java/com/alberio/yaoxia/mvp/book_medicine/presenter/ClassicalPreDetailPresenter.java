/*
 * Loads one classical prescription's detail and records a collect action for the prescription
 * detail view, each through the model with a loading indicator around the request. Both requests
 * report failures to the same view method, classicalRpInfoListFailure, so that call alone does not
 * tell the view which request failed.
 */
package com.alberio.yaoxia.mvp.book_medicine.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.ClassicalPre;
import com.alberio.yaoxia.mvp.book_medicine.model.BookMedicineModel;
import com.alberio.yaoxia.mvp.book_medicine.model.BookMedicineModelImp;
import com.alberio.yaoxia.mvp.book_medicine.view.ClassicalPreDetailView;

public class ClassicalPreDetailPresenter extends BasePresenter<ClassicalPreDetailView> {

    BookMedicineModel medicineModel;

    public ClassicalPreDetailPresenter() {
        medicineModel = new BookMedicineModelImp();
    }

    public void classicalRpInfo(int cid, int uid) {

        // The indicator is shown before the request starts and hidden first in both callbacks, so
        // it closes whether the call succeeds or fails.
        mView.showLoading();
        medicineModel.classicalRpInfo(cid, uid, new AbsModel.OnLoadListener<ClassicalPre>() {
            @Override
            public void onSuccess(ClassicalPre classicalPres) {

                mView.hideLoading();
                mView.classicalRpInfoSuccess(classicalPres);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.classicalRpInfoListFailure(msg);
            }
        }, tag);

    }


    public void collectRpOrMedichine(int id, int type, int uid) {
        mView.showLoading();
        // The listener is raw, so the model's result arrives as a plain Object; it is ignored, and
        // the view receives a fixed success message instead.
        medicineModel.collectRpOrMedichine(id, type, uid, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.hideLoading();

                mView.collectRpOrMedichine("收藏成功");
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.classicalRpInfoListFailure(msg);

            }
        }, tag);

    }
}
