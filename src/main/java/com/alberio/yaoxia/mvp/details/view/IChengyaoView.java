/*
 * Callbacks a presenter uses to report a goods detail load or its absence, the cart count, the
 * add-to-cart outcome and whether checkout may go ahead, each with a message-bearing failure
 * method.
 */
package com.alberio.yaoxia.mvp.details.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.GoodsDetailEntity;
import com.alberio.yaoxia.entity.ShopPrice;

public interface IChengyaoView extends BaseView {
    void is77Error(int code, String msg);
    void showChengYaoDetails(GoodsDetailEntity entity);
    void shownodate(String msg);
    void getShopCount(ShopPrice count);
    void getShopCountFailure(String msg);

    void addShopSuccess(ShopPrice count);
    void addShopFailure(String msg);

    void isCanGotoPaySuccess();
    void isCanGotoPayFailure(String msg);
}
