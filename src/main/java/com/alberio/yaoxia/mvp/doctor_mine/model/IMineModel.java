package com.alberio.yaoxia.mvp.doctor_mine.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.UpdateEntity;
import com.alberio.yaoxia.entity.UserInfoEntity;
import com.alberio.yaoxia.entity.WalletSummaryEntity;

public interface IMineModel extends AbsModel {
    void getUserInfo(int uid, final OnLoadListener<UserInfoEntity> listener, Object tag);

    void getAdvert(final OnLoadListener<UpdateEntity> listener, Object tag);

    /**
     * The reason is sent with the doctor id, and the raw listener returns no typed result.
     */
    void userCancellation(final int uid, final String reason, final OnLoadListener listener, Object tag);
    /**
     * Returns WalletSummaryEntity, a different type from the WalletEntity in IWalletModel.
     */
    void getWallet(int uid, final OnLoadListener<WalletSummaryEntity> listener, Object tag);
}
