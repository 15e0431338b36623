/*
 * Receives only the wallet summary; it declares no failure callback of its own.
 */
package com.alberio.yaoxia.mvp.doctor.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.WalletSummaryEntity;

public interface IWalletSummaryActivityView extends BaseView{
    void showWalletSummaryInfo(WalletSummaryEntity data);
}
