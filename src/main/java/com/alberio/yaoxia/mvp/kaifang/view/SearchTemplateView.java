/*
 * Callbacks for searching FormRp templates and loading the detail of one. Search failure and
 * detail failure have separate methods.
 */
package com.alberio.yaoxia.mvp.kaifang.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.FormRp;

import java.util.List;

public interface SearchTemplateView extends BaseView {

    void ClassDetailSuccess(FormRp formRp);

    void searchSuccess(List<FormRp> formRps);

    void searchFaiure(String msg);

    void historyDetailFaiure(String message);
}
