/*
 * List-screen callbacks for YiZhuMssg pages, delete results and zhiDing outcomes; showLoading and
 * hideLoading, called by the presenter, come from BaseView.
 */
package com.alberio.yaoxia.mvp.doctor_mine.doctormanger.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.YiZhuMssg;

import java.util.List;

public interface YiZhuMangerView extends BaseView {
    void getYizhuListSuccess(List<YiZhuMssg> yiZhuMssgs);
    void getYizhuListFailure(String msg);
    void deleteYizhuSuccess(String msg);
    void deleteYizhuFailure(String msg);

    void zhiDingYizhuSuccess(YiZhuMssg entity);

    void zhiDingYizhuFailure(String msg);

}
