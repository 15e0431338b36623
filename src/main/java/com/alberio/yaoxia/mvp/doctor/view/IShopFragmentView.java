/*
 * Receives shop results: a ShopList, then quantity updates, sum recalculation and deletion that
 * each deliver a ShopPrice, plus recommendations and a pay-eligibility check. Each of these
 * outcomes has a failure callback taking a message string.
 */
package com.alberio.yaoxia.mvp.doctor.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.ShopList;
import com.alberio.yaoxia.entity.ShopPrice;
import com.alberio.yaoxia.entity.SortMedicineEntity;

import java.util.List;

public interface IShopFragmentView extends BaseView{
    void getListSuccess(ShopList data);
    void getListFailure(String msg);
    void upshopnumSuccess(ShopPrice data);
    void upshopnumFailure(String msg);

    /**
     * Pay-eligibility success carries no data here, whereas the ComitOderView version carries a
     * CalPrice.
     */
    void isCanGotoPaySuccess();
    void isCanGotoPayFailure(String msg);

    void caculatesumSuccess(ShopPrice data);
    void caculatesumFailure(String msg);

    void deleteShopSuccess(ShopPrice data);
    void delteShopFailure(String msg);

    void showAllRecommandList(List<SortMedicineEntity> data);
    void showRecommandFailure(String msg);

    /**
     * Receives a ptid and an errstr, unlike the argument-free is77Error in ComitOderView.
     */
    void is77Error(int ptid, String errstr);


}
