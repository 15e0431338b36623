/*
 * Callbacks for an advice list screen: a list of YiZhuMssg on success, or a message on failure.
 */
package com.alberio.yaoxia.mvp.doctor_mine.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.YiZhuMssg;

import java.util.List;

public interface IAdviceActivityView extends BaseView {

    void GetAdviceList(List<YiZhuMssg>YiZhuMssgdatas);
    void getAdviceListFailure(String msg);
}
