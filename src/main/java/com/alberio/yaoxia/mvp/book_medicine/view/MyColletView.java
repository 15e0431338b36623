/*
 * Declares the callbacks for a view that receives a list of Collect entries or a failure message.
 */
package com.alberio.yaoxia.mvp.book_medicine.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.Collect;

import java.util.List;

public interface MyColletView  extends BaseView {
    //获取列表成功
    void collectRpOrMedichineListSuccess(List<Collect> entity);

    //获取列表失败
    void collectRpFaiure(String msg);

}
