/*
 * Declares the callbacks for a view that receives a list of ClassicalRp, two kinds of failure
 * message, and the category and source filter strings.
 */
package com.alberio.yaoxia.mvp.book_medicine.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.ClassicalRp;

import java.util.List;

public interface ClassicalView  extends BaseView {
    //获取推荐经典方剂
    void classicalRpListSuccess(List<ClassicalRp> entity);

    //获取所有经典方剂
    void allListFailure(String msg);

    //获取经典方剂信息
    void classicalRpFailure(String msg);

    //获取类别过滤信息
    void getAllCategoryListSuccess(List<String> entity);

    //获取出处过滤信息
    void getAllChuChuListSuccess(List<String> entity);

}
