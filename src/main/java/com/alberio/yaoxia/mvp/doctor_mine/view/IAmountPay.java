/*
 * Callbacks for a WeChat payment flow covering the payment parameters, the final result and an
 * order status query. Unlike most views here, it does not extend BaseView.
 */
package com.alberio.yaoxia.mvp.doctor_mine.view;

import com.alberio.yaoxia.entity.StatusEntity;
import com.alberio.yaoxia.entity.WxPayParamEntity;

public interface IAmountPay {
    void showParamSuccess(WxPayParamEntity wxPayParamEntity);
    void showParamFailure(String msg);
    void success();
    void failure();
    void FindStatueFunction(StatusEntity statusEntity);
    void FindStatueFailure(String msg);

}
