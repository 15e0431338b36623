/*
 * Loads the detail of one goods item as a Prescription and records a collect action for the goods
 * detail view, wrapping each model request in a loading indicator. Both requests report failures
 * to classicalGoodsInfoFailure.
 */
package com.alberio.yaoxia.mvp.book_medicine.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.Prescription;
import com.alberio.yaoxia.mvp.book_medicine.model.BookMedicineModel;
import com.alberio.yaoxia.mvp.book_medicine.model.BookMedicineModelImp;
import com.alberio.yaoxia.mvp.book_medicine.view.GoodsPreDetailView;

public class GoodsPreDetailPresenter extends BasePresenter<GoodsPreDetailView> {

    BookMedicineModel medicineModel;

    public GoodsPreDetailPresenter() {
        medicineModel = new BookMedicineModelImp();
    }

    public void classicalGoodsInfo(int uid, int goods_id) {

        // The arguments come in as uid then goods_id, and the model call keeps that order; the
        // indicator is hidden in both callbacks before the view is told the outcome.
        mView.showLoading();
        medicineModel.classicalGoodsInfo(uid, goods_id, new AbsModel.OnLoadListener<Prescription>() {
            @Override
            public void onSuccess(Prescription prescription) {

                mView.hideLoading();
                mView.classicalGoodsInfoSuccess(prescription);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.classicalGoodsInfoFailure(msg);

            }
        }, tag);

    }


    public void collectRpOrMedichine(int id, int type, int uid) {
        mView.showLoading();
        // The model's result object is ignored; on success the view receives only a fixed success
        // message string.
        medicineModel.collectRpOrMedichine(id, type, uid, new AbsModel.OnLoadListener() {
            @Override
            public void onSuccess(Object o) {
                mView.hideLoading();

                mView.collectRpOrMedichine("收藏成功");
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.classicalGoodsInfoFailure(msg);

            }
        }, tag);

    }
}
