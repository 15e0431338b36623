/*
 * Extends BaseView with callbacks for a list of AccountEntity items, MainInfo income data, and the
 * wallet balance as a WalletSummaryEntity.
 */
package com.alberio.yaoxia.mvp.doctor_mine.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.AccountEntity;
import com.alberio.yaoxia.entity.MainInfo;
import com.alberio.yaoxia.entity.WalletSummaryEntity;

import java.util.List;

public interface IWalletView extends BaseView {
    void showUserAccount(List<AccountEntity> accountEntities);
    /**
     * Apart from getWalletBalanceFail, this is the interface's only failure callback, so no
     * separate error path exists for MainInfo.
     */
    void showFailure(String message);
    //医生的收入信息
    void showWalletSummaryInfo(MainInfo mainInfo);
    //获取医生钱包余额成功
    void getWalletBalanceSuccess(WalletSummaryEntity data);
    //获取医生钱包余额失败
    void getWalletBalanceFail(String e);
}
