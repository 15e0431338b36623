/*
 * Fetches a page of bill details through the wallet model, starting from the month in starMonth,
 * and passes the result or the error message to the bill-query view.
 */
package com.alberio.yaoxia.mvp.doctor_mine.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.BillDetail;
import com.alberio.yaoxia.mvp.doctor_mine.model.IWalletModel;
import com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl.WalletModel;
import com.alberio.yaoxia.mvp.doctor_mine.view.QueryBillView;

public class QueryBillPresenter extends BasePresenter<QueryBillView>{

    IWalletModel iModel=new WalletModel();

    public void getQueryBill(int uid,String starMonth,int pageSize,int pageNo){
        // starMonth is forwarded as a string in whatever format the caller gives, and pageSize
        // comes before pageNo. No loading indicator is shown, and the BillDetail object reaches
        // the view unchanged.
        iModel.getBillList(uid, starMonth, pageSize, pageNo, new AbsModel.OnLoadListener<BillDetail>() {
            @Override
            public void onSuccess(BillDetail billDetail) {
                mView.getQueryBillSuccess(billDetail);

            }

            @Override
            public void onFailure(String msg) {
                mView.getQueryFailure(msg);
            }
        },tag);
    }
}
