/*
 * Receives a FormRp list and a single FormRp history detail, each with a failure callback taking a
 * message string.
 */
package com.alberio.yaoxia.mvp.doctor.view;

import com.alberio.yaoxia.common.view.BaseView;
import com.alberio.yaoxia.entity.FormRp;

import java.util.List;

public interface LikerpTemplatePreView extends BaseView{
    void showAllClassicalList(List<FormRp> data);
    void showClassicalFailure(String msg);
    void histroryDetailSuccess(FormRp data);
    void historyDetailFaiure (String msg);
}
