/*
 * Declares the callbacks for a view that receives a ClassicalPre, a failure message, or a message
 * string about collecting.
 */
package com.alberio.yaoxia.mvp.book_medicine.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.ClassicalPre;

public interface ClassicalPreDetailView  extends BaseView {
    //成功获取到经典方剂信息
    void classicalRpInfoSuccess(ClassicalPre msg);

    //获取经典方剂信息
    void classicalRpInfoListFailure(String msg);

    //收藏信息
    void collectRpOrMedichine(String msg);
}
