/*
 * Asks the book-medicine model for a BPMCount for one user and hands either the result or the
 * failure message back to the attached view. The presenter creates its own BookMedicineModelImp,
 * and the inherited tag goes along with the request.
 */
package com.alberio.yaoxia.mvp.book_medicine.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.BPMCount;
import com.alberio.yaoxia.mvp.book_medicine.model.BookMedicineModel;
import com.alberio.yaoxia.mvp.book_medicine.model.BookMedicineModelImp;
import com.alberio.yaoxia.mvp.book_medicine.view.BookMedicineView;

public class BookMedicinePresenter extends BasePresenter<BookMedicineView> {

    BookMedicineModel medicineModel;

    public BookMedicinePresenter() {
        medicineModel = new BookMedicineModelImp();
    }


    /**
     * @param uid  //用户id
     */
    public void getBPMCount(int uid){

        // No loading indicator is shown; the view hears back only through one of these two
        // callbacks.
        medicineModel.getBPMCount(uid, new AbsModel.OnLoadListener<BPMCount>() {
            @Override
            public void onSuccess(BPMCount bpmCount) {
                mView.getBPMCountSucess(bpmCount);

            }

            @Override
            public void onFailure(String msg) {
                mView.getBPMContFairue(msg);

            }
        },tag);

    }

}
