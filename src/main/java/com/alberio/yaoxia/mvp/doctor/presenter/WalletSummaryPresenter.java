/*
 * Fetches a doctor's wallet summary for a uid from an IWalletSummaryModel and shows it through
 * showWalletSummaryInfo.
 */
package com.alberio.yaoxia.mvp.doctor.presenter;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.common.presenter.BasePresenter;
import com.alberio.yaoxia.entity.WalletSummaryEntity;
import com.alberio.yaoxia.mvp.doctor.model.IWalletSummaryModel;
import com.alberio.yaoxia.mvp.doctor.model.WalletSummaryModel;
import com.alberio.yaoxia.mvp.doctor.view.IWalletSummaryActivityView;

/**
 * 余额提现
 */

public class WalletSummaryPresenter extends BasePresenter<IWalletSummaryActivityView> {
    IWalletSummaryModel model=new WalletSummaryModel();
    /**
     * Only success reaches the view, which gets the WalletSummaryEntity as received.
     */
    public void getAllInfo(int uid){
        model.getIndexInfo(uid, new AbsModel.OnLoadListener<WalletSummaryEntity>() {
            @Override
            public void onSuccess(WalletSummaryEntity walletSummaryEntity) {
                mView.showWalletSummaryInfo(walletSummaryEntity);
            }

            // Failure messages are not forwarded, so the view receives no call in that case.
            @Override
            public void onFailure(String msg) {

            }
        },tag);
    }
}
