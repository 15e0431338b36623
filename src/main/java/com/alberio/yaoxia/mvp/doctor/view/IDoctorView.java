/*
 * Receives a ShopPrice for the shop count, or a failure message.
 */
package com.alberio.yaoxia.mvp.doctor.view;

import com.alberio.yaoxia.entity.ShopPrice;

public interface IDoctorView {
    void getShopCount(ShopPrice data);
    void getShopCountFaiure(String msg);
}
