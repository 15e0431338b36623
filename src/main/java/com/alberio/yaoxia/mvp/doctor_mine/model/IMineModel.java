package com.alberio.yaoxia.mvp.doctor_mine.model;

import com.alberio.yaoxia.common.model.AbsModel;
import com.alberio.yaoxia.entity.UpdateEntity;
import com.alberio.yaoxia.entity.UserInfoEntity;
import com.alberio.yaoxia.entity.WalletSummaryEntity;

public interface IMineModel extends AbsModel {
    void getUserInfo(int id, final OnLoadListener<UserInfoEntity> listener, Object tag);

    void getAdvert(final OnLoadListener<UpdateEntity> listener, Object tag);

    /**
     * The phone is sent with the doctor id, and the raw listener returns no typed result.
     */
    void userCancellation(final int doctorId, final String phone, final OnLoadListener listener, Object tag);
    /**
     * Returns WalletSummaryEntity, a different type from the WalletEntity in IWalletModel.
     */
    void getWallet(int id, final OnLoadListener<WalletSummaryEntity> listener, Object tag);
}
