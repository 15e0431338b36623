/*
 * Callbacks delivering a list of usage strings, or a failure message.
 */
package com.alberio.yaoxia.mvp.kaifang.view;

import com.alberio.yaoxia.common.view.BaseView;

import java.util.List;

public interface SelectOtherView extends BaseView {

    void accessoriesSuccess(List<String> usages);

    void accessoriesFaiure(String msg);
}
