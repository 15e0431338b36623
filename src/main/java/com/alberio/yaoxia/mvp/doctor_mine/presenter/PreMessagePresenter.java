/*
 * Requests a page of order messages of a given type from the home model for the pre-message view.
 */
package com.alberio.yaoxia.mvp.doctor_mine.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.OrderMsg;
import com.alberio.yaoxia.mvp.doctor.model.HomeModel;
import com.alberio.yaoxia.mvp.doctor.model.IHomeModel;
import com.alberio.yaoxia.mvp.doctor_mine.view.PreMessageView;
import com.alberio.yaoxia.utils.Mlog;

import java.util.List;

public class PreMessagePresenter extends BasePresenter<PreMessageView> {
    IHomeModel homeModel=new HomeModel();

    public void getOderMsg(int uid, int pageSize, int page, String type1) {

        // pageSize comes before page here, as in this method's own signature, so callers must keep
        // that order. type1 and tag pass through unchanged, and a failure message is sent to the
        // view's orderMsgFailure.
        homeModel.getOderMsg1(uid, pageSize, page, type1, new AbsModel.OnLoadListener<List<OrderMsg>>() {
            @Override
            public void onSuccess(List<OrderMsg> orderMsgs) {
                Mlog.e("订单消息"+orderMsgs.toString());
            }

            @Override
            public void onFailure(String msg) {
                mView.orderMsgFailure(msg);
            }
        },tag);
    }
}
