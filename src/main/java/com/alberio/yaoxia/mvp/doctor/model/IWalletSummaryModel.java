/*
 * One asynchronous WalletSummaryEntity load for uid; it does not extend AbsModel, so it names
 * AbsModel.OnLoadListener in full.
 */
package com.alberio.yaoxia.mvp.doctor.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.WalletSummaryEntity;

public interface IWalletSummaryModel {
    //获取我的钱包所有信息
    void getIndexInfo(
            int uid,

            AbsModel.OnLoadListener<WalletSummaryEntity> listener,
            Object tag

    );
}
