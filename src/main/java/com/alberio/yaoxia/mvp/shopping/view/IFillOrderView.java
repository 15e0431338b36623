/*
 * Callbacks for filling in an order. Each step reports through a success and fail pair: loading
 * the default consignee, pricing, placing the order (which yields its numeric id), reading order
 * state, fetching pay parameters and patching the cart. showCalPriceTip toggles a price tip by a
 * flag. The order-state and pay-parameter pairs have the same signatures as those in
 * ISelectPayView.
 */
package com.alberio.yaoxia.mvp.shopping.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.NewCosignEntity;
import com.alberio.yaoxia.mvp.shopping.entity.CalPriceBean;
import com.alberio.yaoxia.mvp.shopping.entity.PayBean;

public interface IFillOrderView extends BaseView {

    void getDefaultConsigneeSuccess(NewCosignEntity consigneeEntity);

    void getDefaultConsigneeFail(String msg);

    void getCalPriceSuccess(CalPriceBean calPriceBean);

    void getCalPriceFail(String msg);

    void orderSuccess(long orderId);

    void orderFail(String msg);

    void getOrderStateSuccess(String state);

    void getOrderStateFail(String msg);

    void getPayParamsSuccess(PayBean payBean);

    void getPayParamsFail(String msg);

    void patchCartSuccess(String msg);

    void patchCartFail(String msg);

    void showCalPriceTip(boolean show);
}
