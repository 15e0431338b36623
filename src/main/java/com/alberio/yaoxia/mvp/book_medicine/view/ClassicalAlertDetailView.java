/*
 * Declares the callbacks for a view that receives a ContentAlert on success, or a message string
 * when loading fails.
 */
package com.alberio.yaoxia.mvp.book_medicine.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.ContentAlert;

public interface ClassicalAlertDetailView  extends BaseView {

    //成功获取内容
    void getAlertContentSuccess(ContentAlert contentAlert);

    //获取内容失败
    void classicalRpInfoListFailure(String msg);
}
