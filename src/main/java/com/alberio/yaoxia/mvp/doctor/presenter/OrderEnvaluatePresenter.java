/*
 * Loads one page of a user's order evaluations through the evaluation model and forwards the list,
 * or the failure message, to the view. No loading indicator is involved.
 */
package com.alberio.yaoxia.mvp.doctor.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.OrderEnvaluateEntity;
import com.alberio.yaoxia.mvp.doctor.model.IOrderEnvaluateModel;
import com.alberio.yaoxia.mvp.doctor.model.OrderEnvaluateModel;
import com.alberio.yaoxia.mvp.doctor.view.IOrderEnvaluateView;

import java.util.List;

public class OrderEnvaluatePresenter extends BasePresenter<IOrderEnvaluateView> {
    IOrderEnvaluateModel model=new OrderEnvaluateModel();
    public void showAllOrderEnvaluate(int uid,int pagesize,int pagenumber){
        // The arguments reach the model unchanged and in the same order, with page size before
        // page number.
        model.getAllOrderEnvaluateList(uid, pagesize, pagenumber, new AbsModel.OnLoadListener<List<OrderEnvaluateEntity>>() {
            @Override
            public void onSuccess(List<OrderEnvaluateEntity> orderEnvaluateEntities) {
                mView.showAllOrderEnvaluate(orderEnvaluateEntities);
            }

            @Override
            public void onFailure(String msg) {
                mView.showAllOrderEnvaluateFailure(msg);
            }
        },tag);
    }
}
