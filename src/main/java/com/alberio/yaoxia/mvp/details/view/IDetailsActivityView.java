/*
 * Callback contract for a details screen: its presenter reports loaded details or a failure
 * message, the cart count, the add-to-cart outcome and the pay-eligibility check, each paired with
 * a failure path.
 */
package com.alberio.yaoxia.mvp.details.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.DetailsEntity;
import com.alberio.yaoxia.entity.ShopPrice;

public interface IDetailsActivityView extends BaseView {

     void is77Error(int code, String msg);
     void showDetaisView(DetailsEntity detailsEntity);

     void showDetailsFailure(String msg);

     void getShopCount(ShopPrice count);
     void getShopCountFaiure(String msg);

     void addShopSuccess(ShopPrice count);
     void addShopFailure(String msg);

     void isCanGotoPaySuccess();
     void isCanGotoPayFailure(String msg);


}
