/*
 * Receives fund detail entries or a failure message, plus a test outcome whose success and failure
 * callbacks carry no data.
 */
package com.alberio.yaoxia.mvp.doctor.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.FundDetailEntity;

import java.util.List;

public interface IFundActivityView extends BaseView{
    void showFundDetail(List<FundDetailEntity> data);

    void showFundDetailFailure(String msg);

    void showTestSuccess();
    void showTestFailure();
}
