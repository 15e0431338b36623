/*
 * Declares the callbacks for a view that receives a Prescription, a failure message, or a message
 * string about collecting.
 */
package com.alberio.yaoxia.mvp.book_medicine.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.Prescription;

public interface GoodsPreDetailView  extends BaseView {
    //成功获取物品信息
    void classicalGoodsInfoSuccess(Prescription entity);

    //失败获取物品信息
    void classicalGoodsInfoFailure(String msg);

    //收藏信息
    void collectRpOrMedichine(String msg);
}
