/*
 * Fetches a ContentAlert by name through the model and routes the outcome to the alert detail
 * view: success goes to getAlertContentSuccess and failure goes to classicalRpInfoListFailure.
 */
package com.alberio.yaoxia.mvp.book_medicine.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.ContentAlert;
import com.alberio.yaoxia.mvp.book_medicine.model.BookMedicineModel;
import com.alberio.yaoxia.mvp.book_medicine.model.BookMedicineModelImp;
import com.alberio.yaoxia.mvp.book_medicine.view.ClassicalAlertDetailView;

/**
 * Presenter for the alert detail view.
 */
public class ClassicalAlertPresenter extends BasePresenter<ClassicalAlertDetailView> {

    BookMedicineModel medicineModel;

    public ClassicalAlertPresenter() {
        medicineModel = new BookMedicineModelImp();
    }

    public void getAlertContent(String name) {
        // The name is passed to the model unchanged, whatever the model reports is forwarded as
        // is, and no loading indicator is shown or hidden around this request.
        medicineModel.getAlertContent(name, new AbsModel.OnLoadListener<ContentAlert>() {
            @Override
            public void onSuccess(ContentAlert contentAlert) {
                mView.getAlertContentSuccess(contentAlert);
            }

            @Override
            public void onFailure(String msg) {
                mView.classicalRpInfoListFailure(msg);
            }
        }, tag);

    }

}
