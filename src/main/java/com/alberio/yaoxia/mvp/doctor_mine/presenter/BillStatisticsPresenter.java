package com.alberio.yaoxia.mvp.doctor_mine.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.BillEchart;
import com.alberio.yaoxia.mvp.doctor_mine.model.IWalletModel;
import com.alberio.yaoxia.mvp.doctor_mine.model.modeImpl.WalletModel;
import com.alberio.yaoxia.mvp.doctor_mine.view.BillStatisticsView;

public class BillStatisticsPresenter extends BasePresenter<BillStatisticsView> {
    IWalletModel iModel = new WalletModel();
    /**
     * Fetches chart data for one doctor and type, limited to beginMonth through endMonth. The
     * month bounds are passed as strings. Loading is hidden on both outcomes.
     */
    public void getBillEchart(int doc_id, int type, String beginMonth, String endMonth) {
        mView.showLoading();
        iModel.getBillEchart(doc_id, type, beginMonth, endMonth, new AbsModel.OnLoadListener<BillEchart>() {
            @Override
            public void onSuccess(BillEchart billEchart) {
                mView.hideLoading();
                mView.getBillEchartSuccess(billEchart);
            }

            @Override
            public void onFailure(String msg) {
                mView.hideLoading();
                mView.getBillEchartFailure(msg);
            }
        },tag);
    }
}
