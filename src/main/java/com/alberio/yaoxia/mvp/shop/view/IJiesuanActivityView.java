/*
 * Callbacks a checkout screen implements to receive item details or their failure message, the
 * submitted order, the patient list, shipping fee data and a message for defaultDingdan.
 */
package com.alberio.yaoxia.mvp.shop.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.DetailsEntity;
import com.alberio.yaoxia.entity.DingdanEntity;
import com.alberio.yaoxia.entity.PatientEntity;
import com.alberio.yaoxia.entity.YunFeiEntity;

import java.util.ArrayList;

public interface IJiesuanActivityView extends BaseView {

    void showDetails(DetailsEntity entity);

    void showDetailsFailure(String msg);

    void SubmitOrder(DingdanEntity entity);

    void getAllSuccess(ArrayList<PatientEntity> entities);

    void GetShipFee(YunFeiEntity entities);

    void defaultDingdan(String msg);
}
