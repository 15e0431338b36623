/*
 * Requests one page of the user's collected items, filtered by type, and passes the resulting
 * Collect list or the failure message to MyColletView.
 */
package com.alberio.yaoxia.mvp.book_medicine.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.Collect;
import com.alberio.yaoxia.mvp.book_medicine.model.BookMedicineModel;
import com.alberio.yaoxia.mvp.book_medicine.model.BookMedicineModelImp;
import com.alberio.yaoxia.mvp.book_medicine.view.MyColletView;

import java.util.List;

public class MyCollectPresenter extends BasePresenter<MyColletView> {

    BookMedicineModel medicineModel;

    public MyCollectPresenter() {
        medicineModel = new BookMedicineModelImp();
    }


    public void collectRpOrMedichineList(int type, int uid, int pageNo, int pageSize) {

        // No loading indicator is shown here; type, uid, pageNo and pageSize go to the model
        // unchanged, and the view gets either collectRpOrMedichineListSuccess or collectRpFaiure.
        medicineModel.collectRpOrMedichineList(type, uid, pageNo, pageSize, new AbsModel.OnLoadListener<List<Collect>>() {
            @Override
            public void onSuccess(List<Collect> collects) {
                mView.collectRpOrMedichineListSuccess(collects);

            }

            @Override
            public void onFailure(String msg) {
                mView.collectRpFaiure(msg);

            }
        }, tag);

    }

}
