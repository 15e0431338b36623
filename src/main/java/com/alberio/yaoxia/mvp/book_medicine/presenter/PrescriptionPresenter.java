/*
 * Fetches a filtered, paged list of ClassicalGoods for the prescription list view through one
 * BookMedicineModelImp. Two entry points issue the same model request with the same arguments and
 * view callbacks; one wraps it in a loading indicator and the other does not.
 */
package com.alberio.yaoxia.mvp.book_medicine.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.ClassicalGoods;
import com.alberio.yaoxia.mvp.book_medicine.model.BookMedicineModel;
import com.alberio.yaoxia.mvp.book_medicine.model.BookMedicineModelImp;
import com.alberio.yaoxia.mvp.book_medicine.view.PrescriptionListView;

import java.util.List;

public class PrescriptionPresenter extends BasePresenter<PrescriptionListView> {

    BookMedicineModel medicineModel;

    public PrescriptionPresenter() {
        medicineModel = new BookMedicineModelImp();
    }


    public void classicalGoodsList(int uid, String category, String xwgj, String name, int pageNo, int pageSize) {

        // The indicator is shown before the request and hidden first in each callback, so it
        // closes on success or failure; category, xwgj and name go to the model unchanged.
        mView.showLoading();
        medicineModel.classicalGoodsList(uid, category, xwgj, name, pageNo, pageSize, new AbsModel.OnLoadListener<List<ClassicalGoods>>() {
            @Override
            public void onSuccess(List<ClassicalGoods> classicalGoods) {
                mView.hideLoading();
                mView.classicalGoodsListSuccess(classicalGoods);

            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.classicalGoodsListFailure(msg);

            }
        }, tag);

    }

    /**
     * 同 classicalGoodsList，但不显示加载框
     */
    public void classicalGoodsListref(int uid, String category, String xwgj, String name, int pageNo, int pageSize) {

        // With no showLoading here there is no hideLoading either, so the show and hide calls stay
        // balanced when this variant is used.
        medicineModel.classicalGoodsList(uid, category, xwgj, name, pageNo, pageSize, new AbsModel.OnLoadListener<List<ClassicalGoods>>() {
            @Override
            public void onSuccess(List<ClassicalGoods> classicalGoods) {

                mView.classicalGoodsListSuccess(classicalGoods);

            }

            @Override
            public void onFailure(String msg) {
                mView.classicalGoodsListFailure(msg);

            }
        }, tag);

    }

}
