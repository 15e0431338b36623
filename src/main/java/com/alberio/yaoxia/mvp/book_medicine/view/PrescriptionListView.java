/*
 * Declares the callbacks for a view that receives a list of ClassicalGoods or a failure message.
 */
package com.alberio.yaoxia.mvp.book_medicine.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.ClassicalGoods;

import java.util.List;

public interface PrescriptionListView extends BaseView {
    //成功获取经典方剂
    void classicalGoodsListSuccess(List<ClassicalGoods> entity);

    //失败获取经典方剂
    void classicalGoodsListFailure(String msg);

}
