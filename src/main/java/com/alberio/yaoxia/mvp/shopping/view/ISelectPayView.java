/*
 * Callbacks for choosing a payment: reading the order state and fetching pay parameters, each with
 * a success and fail variant.
 */
package com.alberio.yaoxia.mvp.shopping.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.mvp.shopping.entity.PayBean;

public interface ISelectPayView extends BaseView {

    void getOrderStateSuccess(String state);

    void getOrderStateFail(String msg);

    void getPayParamsSuccess(PayBean payBean);

    void getPayParamsFail(String msg);
}
