/*
 * Receives the wallet summary or a failure message, matching the wallet methods declared on
 * ComitOderView.
 */
package com.alberio.yaoxia.mvp.doctor.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.WalletSummaryEntity;

public interface IMineFragmentView extends BaseView {
    void showWalletSummaryInfo(WalletSummaryEntity data);
    void showWalletFailure(String message);
}
