/*
 * Callbacks for a price calculation that yields one prescription entry from
 * PrescriptionDetailEntity, or a failure message.
 */
package com.alberio.yaoxia.mvp.kaifang.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.PrescriptionDetailEntity;

public interface ConFeeDetailView extends BaseView {

    void caculatePricesu(PrescriptionDetailEntity.UserPrescriptionListBean userPrescriptionListBean);
    void caculatePricesuFailure(String msg);
}
