/*
 * Receives category titles as SortEntity lists, the medicines for a category, and the ShopPrice
 * returned after an add-to-shop action, each paired with a failure callback.
 */
package com.alberio.yaoxia.mvp.doctor.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.ShopPrice;
import com.alberio.yaoxia.entity.SortEntity;
import com.alberio.yaoxia.entity.SortMedicineEntity;

import java.util.List;

public interface IFenLeiActivityView extends BaseView{
    void  showTitleSort(List<SortEntity> data);
    void showTitleSortFailure(String msg);
    void showTitleList(List<SortMedicineEntity> data);
    void showTitleFailure(String msg);
    void addShopSuccess(ShopPrice data);
    void addShopFailure(String msg);
}
